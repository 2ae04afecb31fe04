package callbacks

import androidx.compose.ui.focus.FocusManager

/**
 * The keyboard's done action of a text field (ComposeContentLambda case 3): the keyboard goes
 * (focus is cleared) and the field's [onDone] action runs. [kind] is the case R8 gave it (13).
 */
class KeyboardDoneAction(
    private val onDone: Function0<*>,
    private val kind: Int,
    private val focusManager: FocusManager,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        focusManager.clearFocus()
        onDone.invoke()
    }
}
