package actions

import app.vehicleedit.ui.VehicleEditViewModel
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import vehicles.VehicleSelected

/**
 * A vehicle row's checkbox on the vehicle edit screen ([kind] tells the merged lambdas apart):
 * any change selects the row's vehicle; the view model ignores a vehicle already selected.
 */
class CheckboxClickHandler(
    @Suppress("unused") private val activity: MainActivity,
    private val viewModel: VehicleEditViewModel,
    private val item: CheckboxContentModel,
    @Suppress("unused") private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        viewModel.handleEvent(VehicleSelected(item.id))
    }
}
