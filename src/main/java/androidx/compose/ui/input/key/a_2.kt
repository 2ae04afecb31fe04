/*
 * Casts an untyped callback to a key-event handler and attaches it to a modifier.
 */
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

/** Obfuscated holder of KeyInputModifierKt: a(modifier, onKeyEvent) = Modifier.onKeyEvent. */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, onKeyEvent: Function1<*, *>): Modifier {
        // Its Boolean result marks the event consumed.
        @Suppress("UNCHECKED_CAST")
        val block = onKeyEvent as (KeyEvent) -> Boolean
        return modifier.onKeyEvent(block)
    }
}
