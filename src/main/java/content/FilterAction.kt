package content

import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel

/**
 * The filter dialog's confirm button (app.ui.service.ComposeContentLambda case 9): the dialog's
 * confirm callback gets the [selected] filters, then [onClose] gets the dialog to close it.
 */
class FilterAction(
    private val model: AlertDialogContentModel,
    private val selected: List<*>,
    private val onClose: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        model.onConfirm?.invoke(selected.toList())
        (onClose as (Any?) -> Any?).invoke(model)
    }
}
