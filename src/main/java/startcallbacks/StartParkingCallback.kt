package startcallbacks

import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.presentation.core.map.MapViewModel

/**
 * The start dialog was confirmed: a charger starts charging at outlet [argument], any other
 * service starts parking with the auto-stop chosen. [kind] is the index the view model passes.
 */
class StartParkingCallback(
    private val vm: MapViewModel,
    private val argument: String?,
    private val service: MinimalService,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (service.serviceType == AssetType.CHARGE) {
            vm.startPaymentForService(argument ?: "", service)
        } else {
            vm.startAutoStopParking(service, vm.buildAutoStopRequest())
        }
    }
}
