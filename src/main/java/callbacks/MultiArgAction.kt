package callbacks

import androidx.compose.runtime.State
import app.vehicleedit.ui.VehicleEditViewModel
import app.vehicles.AddVehicleRequested
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel

/**
 * Buttons of app.ui.service.ComposeContentLambda by [kind]. 5, "add vehicle" on the vehicle list:
 * the view model asks the screen to open the add-vehicle screen (its effect, started with the same
 * activity, navigation and state, navigates). 6, "send" on the detailed feedback dialog: the
 * dialog's confirm callback gets the comment and the phone number (a Pair), then [first] (the
 * dialog's close callback) gets the dialog.
 */
class MultiArgAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 5) {
            (second as VehicleEditViewModel).sendEvent(AddVehicleRequested)
        } else {
            val model = second as AlertDialogContentModel
            model.onConfirm?.invoke(Pair((third as State<*>).value, (fourth as State<*>).value))
            (first as (Any?) -> Any?).invoke(model)
        }
    }
}
