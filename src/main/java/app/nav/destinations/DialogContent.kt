package app.nav.destinations

import alerts.AutoStopDialogType
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel

/**
 * A view model's info popup: [text] in the alert dialog with one button; [showCloseButton] adds
 * the close button and [params] fill the text's placeholders. [mask] is the compiled default mask
 * that the callers pass, so it is not consulted.
 */
class DialogContent(
    val text: String,
    val showCloseButton: Boolean = false,
    val params: Map<String, String>? = null,
    @Suppress("UNUSED_PARAMETER") mask: Int = 0,
)

/** Shows [content] on this view model's alert dialog host. */
fun BaseViewModel.showDialog(content: DialogContent) {
    alertDialog().show(
        AlertDialogContentModel(
            text = content.text,
            params = content.params,
            showCloseButton = content.showCloseButton,
            type = AutoStopDialogType.INFO,
        )
    )
}

/** The popup sent as the view model's event: it is shown on the model's alert dialog host. */
fun BaseViewModel.sendEvent(content: DialogContent) = showDialog(content)
