package app.ui.alert.dialog

import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel

/** Closing the alert dialog: the dismiss callback gets the dialog's content. */
class DismissDialogAction(
    private val onDismiss: Function1<*, *>?,
    private val content: AlertDialogContentModel?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onDismiss as Function1<Any?, Any?>?)?.invoke(content)
    }
}
