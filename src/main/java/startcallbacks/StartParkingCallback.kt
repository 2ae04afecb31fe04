package startcallbacks

import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.remote.dto.request.CitizenCardDetails
import lt.torvabex.presentation.core.map.MapViewModel

/**
 * The start dialog was confirmed with what the user chose: "autoStop" opens the stop-time
 * selection; otherwise a charger starts charging at outlet [argument], and any other service starts
 * parking with the auto-stop chosen and the citizen card given (a CitizenCardDetails, or none).
 * [kind] is the index the view model passes.
 */
class StartParkingCallback(
    private val vm: MapViewModel,
    private val argument: String?,
    private val service: MinimalService,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (result == "autoStop") {
            vm.loadAutoStopTimes()
        } else if (service.serviceType == AssetType.CHARGE) {
            vm.startPaymentForService(argument ?: "", service)
        } else {
            vm.startAutoStopParking(service, vm.buildAutoStopRequest().also { it.citizenCardDetails = result as? CitizenCardDetails })
        }
    }
}
