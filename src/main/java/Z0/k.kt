/*
 * Applies Modifier.semantics for callers that hold the property block as an untyped Function1.
 */
package Z0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Obfuscated holder of SemanticsModifierKt: a(modifier, mergeDescendants, properties) = Modifier.semantics. */
object k {
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier {
        // A value that is not a one-argument function throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        val block = properties as SemanticsPropertyReceiver.() -> Unit
        // When mergeDescendants is true, the children's semantics merge into this node.
        return modifier.semantics(mergeDescendants, block)
    }
}
