/*
 * Holds the arguments an alert dialog was last drawn with. When invoked with a composer, it draws
 * the dialog again through AlertDialogs.AlertDialogContent using those same arguments.
 */
package app.ui.alert.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.alert.AlertDialogs
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel

/** Recomposes the alert dialog with the arguments it was drawn with. */
class AlertDialogRestart(
    private val modifier: Modifier?,
    private val content: AlertDialogContentModel?,
    private val onDismissed: Function1<*, *>?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The stored changed flags go out with bit 1 set. The force argument passed in is not
        // read.
        AlertDialogs.AlertDialogContent(modifier, content, onDismissed, composer, changed or 1)
    }
}
