package app.vehicleadd

import event.VehicleAddEvent

/**
 * Click handler of the add-vehicle screen's button (kind 0): submits the form, [proceed] handed on
 * with the saved vehicle and [confirmPlate] asking the plate typed twice to match.
 */
class VehicleAddLambda(
    private val kind: Int,
    private val viewModel: VehicleAddViewModel,
    private val proceed: Boolean,
    private val confirmPlate: Boolean
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) viewModel.onEvent(VehicleAddEvent.Submit(proceed, confirmPlate))
    }
}
