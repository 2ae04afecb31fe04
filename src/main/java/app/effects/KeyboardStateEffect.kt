package app.effects

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import keyboard.KeyboardState
import kotlinx.coroutines.CoroutineScope

/**
 * The search bar's keyboard effect, written from its caller: when the soft keyboard closes while
 * the field has focus and is not being pressed, the field gives up its focus (the field's focus
 * callback then clears [isFocused]).
 */
class KeyboardStateEffect(
    private val focusManager: FocusManager,
    private val keyboardState: MutableState<Any?>,
    private val isFocused: MutableState<Any?>,
    private val isPressed: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (keyboardState.value == KeyboardState.CLOSED && isFocused.value == true && isPressed.value != true) {
            focusManager.clearFocus()
        }
    }
}
