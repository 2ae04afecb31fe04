package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.compose.helpers.ViewDragCallback
import app.nav.util.AppUtils.translate
import app.vehicleadd.VehicleAddViewModel
import event.VehicleAddEvent
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.core.vehicle_add.data.VehicleAddState

/**
 * The add-vehicle form's vehicle type list (kind 16, ComposeSectionLambda mode 2): one checkbox row
 * per offered type in [items], the state's type checked; a tap selects that type in the view model.
 */
class ContentLambda(
    val state: VehicleAddState,
    val viewModel: VehicleAddViewModel,
    val items: State<*>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            ViewDragCallback.checkboxGroup(
                // The rows carry the types' translation keys (LambdaInvoker kind 19): shown translated, as the payment methods' rows are.
                (items.value as List<CheckboxContentModel>?)?.map { it.copy(text = it.text.translate()) },
                { id -> viewModel.onEvent(VehicleAddEvent.Number(id)) },
                listOf(state.vehicleTypeNumber),
            )
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
