package app.vehicleadd

import event.VehicleAddEvent

/** Hands the add-vehicle form's typed text to the view model: kind 1 the plate, kind 2 the plate typed again. */
class VehicleAddInputLambda(private val viewModel: VehicleAddViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.onEvent(
            if (kind == 1) VehicleAddEvent.LicencePlate(text) else VehicleAddEvent.LicencePlateType(text)
        )
    }
}
