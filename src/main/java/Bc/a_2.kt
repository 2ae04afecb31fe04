package Bc

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Tap on the background of UiUtils.ActionScreenContent ([kind] 2): the focused field lets go, the
 * keyboard hides, then [onBack] runs. [activity] is the screen's BaseActivity.
 */
class a_2(
    private val focusManager: FocusManager,
    private val activity: Any?,
    private val keyboardController: SoftwareKeyboardController?,
    private val onBack: Function0<Unit>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        keyboardController?.hide()
        onBack.invoke()
    }
}
