package app.callbacks

import androidx.compose.runtime.State
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel

/**
 * A merged dialog button callback chosen by [kind]; the code builds kind 8 only: the charging
 * outlet dialog's start button (app.pridelio.ComposeSlotContent branch 2). With an outlet id in
 * [selected], the model's onConfirm gets the id paired with the model's tenant (genericString) and
 * [onResult] gets the id, as app.dialogs.DialogContentLambda2 does; with none, nothing happens.
 */
class DialogCallbacks(
    private val selected: State<*>,
    private val onResult: Function1<*, *>,
    private val model: AlertDialogContentModel,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            8 -> {
                val outletId = selected.value as String? ?: return
                model.onConfirm?.invoke(Pair(outletId, model.genericString))
                (onResult as (Any?) -> Any?).invoke(outletId)
            }
        }
    }
}
