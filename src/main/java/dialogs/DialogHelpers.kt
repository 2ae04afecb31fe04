package dialogs

import alerts.AutoStopDialogType
import app.nav.destinations.AlertDialogHost
import lt.torvabex.data.local.type.AlertDialogVisibilityType
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel

/** Shows [text] in the plain info dialog. */
fun AlertDialogHost.showMessageDialog(text: String) {
    show(AlertDialogContentModel(text = text, type = AutoStopDialogType.INFO))
}

/**
 * Asks [text] with [textYes] and [textNo]; [onResult] runs when the user confirms. A
 * [nonDismissable] dialog stays until one of its buttons is pressed; [highlightConfirm] marks the
 * confirm button as the one to press.
 */
fun AlertDialogHost.showConfirmDialog(
    text: String,
    textYes: String,
    textNo: String,
    nonDismissable: Boolean = false,
    highlightConfirm: Boolean = false,
    onResult: () -> Unit,
) {
    show(
        AlertDialogContentModel(
            text = text,
            textYes = textYes,
            textNo = textNo,
            type = AutoStopDialogType.QUESTION,
            genericBool = highlightConfirm,
            visibilityType = if (nonDismissable) AlertDialogVisibilityType.FORCE_VISIBLE else AlertDialogVisibilityType.REGULAR,
            onConfirm = { onResult() },
        )
    )
}
