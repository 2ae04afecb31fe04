/*
 * Keyboard action handler that runs the optional onDone callback and then clears focus through the
 * FocusManager. All three mode branches behave the same way.
 */
package app.phone.input

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class KeyboardDoneLambda(
    private val onDone: (() -> Unit)?,
    private val focusManager: FocusManager,
    private val mode: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        when (mode) {
            0 -> {
                // A null onDone is skipped, and focus is cleared either way.
                onDone?.invoke()
                focusManager.clearFocus()
            }
            1 -> {
                onDone?.invoke()
                focusManager.clearFocus()
            }
            else -> {
                onDone?.invoke()
                focusManager.clearFocus()
            }
        }
    }
}
