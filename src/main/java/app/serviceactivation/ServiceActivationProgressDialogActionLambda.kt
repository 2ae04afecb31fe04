package app.serviceactivation

import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel

/** Closing the auto-stop time dialog (kind 3): [onClose] gets the dialog's content. */
class ServiceActivationProgressDialogActionLambda(
    private val onClose: Function1<Any?, Unit>?,
    private val model: AlertDialogContentModel?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onClose?.invoke(model)
    }
}
