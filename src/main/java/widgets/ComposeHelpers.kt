package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import footers.ButtonFooters

/** The terms screen's buttons under the names it calls them by. */
object ComposeHelpers {

    /** [mainText] on the filled main button ([onClick]) above [subText] on a text button ([onSubClick]): ButtonFooters.buttonFooter. */
    @Composable
    fun MainButtonWithSubButton(mainText: String, subText: String, onClick: () -> Any?, onSubClick: () -> Any?) =
        ButtonFooters.buttonFooter(null, mainText, subText, false, true, false, null, onSubClick, onClick, currentComposer, 0, 0)
}
