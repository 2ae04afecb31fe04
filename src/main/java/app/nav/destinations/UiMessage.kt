package app.nav.destinations

import alerts.AutoStopDialogType
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel

/**
 * A message a view model shows in an info dialog: [text] (a translation key), whether the dialog
 * shows its close button, and the values of the text's placeholders.
 */
data class UiMessage(
    val text: String,
    val showCloseButton: Boolean = false,
    val params: Map<String, String>? = null,
)

/** Shows [message] in an info dialog on this view model's host. */
fun BaseViewModel.showMessage(message: UiMessage) {
    alertDialog().show(
        AlertDialogContentModel(
            text = message.text,
            params = message.params,
            showCloseButton = message.showCloseButton,
            type = AutoStopDialogType.INFO,
        )
    )
}
