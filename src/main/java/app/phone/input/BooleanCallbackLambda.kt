/*
 * Adapts a focus listener into a callback that receives the focused flag; every mode forwards the
 * same value.
 */
package app.phone.input

import androidx.compose.ui.focus.FocusState

class BooleanCallbackLambda(
    private val mode: Int,
    private val callback: (Boolean) -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        when (mode) {
            0 -> callback(state.isFocused)
            else -> callback(state.isFocused)
        }
    }
}
