package checkbox

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposableCalls

/**
 * [CheckboxWithText] as the compiled code calls it (screens.ScreenContent's BLIK terms): the
 * composer and its flags after the arguments, [onLinkClick] (a link tapped in [text]) before
 * [onCheckChange]. The readable chain (Checkbox -> CheckboxWithInfoRow) takes that slot as a
 * second Boolean callback and gives CheckboxRowContent2 no link handler, so the link is not
 * passed on until that chain carries it.
 */
@Suppress("UNUSED_PARAMETER")
fun CheckboxWithText(
    modifier: Modifier,
    checked: Boolean,
    text: CharSequence,
    enabled: Boolean,
    readOnly: Boolean,
    onLinkClick: (String) -> Unit,
    onCheckChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
) = ComposableCalls.run(composer, changed) {
    CheckboxWithText(modifier, checked, text, enabled, readOnly, {}, onCheckChange)
}
