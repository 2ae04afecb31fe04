package app.vehicleedit.ui

/**
 * "Later" on the payment method request after the vehicle [vehicleId] was chosen: the choice
 * stands without a payment method, and the vehicle screen is left as after any other choice.
 */
class ActiveServiceAction(
    private val viewModel: VehicleEditViewModel,
    private val vehicleId: String?,
) : () -> Unit {
    override fun invoke() {
        viewModel.sendUpdate(userVehicleId = vehicleId)
    }
}
