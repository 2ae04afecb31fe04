/*
 * Casts an untyped callback to a focus-state listener and attaches it to a modifier.
 */
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** Obfuscated holder of FocusChangedModifierKt: b(modifier, onFocusChanged) = Modifier.onFocusChanged. */
object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, onFocusChanged: Function1<*, *>): Modifier {
        // Argument types go unchecked until a focus change.
        @Suppress("UNCHECKED_CAST")
        val block = onFocusChanged as (FocusState) -> Unit
        return modifier.onFocusChanged(block)
    }
}
