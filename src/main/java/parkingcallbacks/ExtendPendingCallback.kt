package parkingcallbacks

import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.presentation.core.map.MapViewModel

/** Keeps the session of [service] until a licence plate is chosen. [kind] is the view model's index. */
class ExtendPendingCallback(
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val service: MinimalService,
) : () -> Unit {
    override fun invoke() {
        vm.setServiceCredentials(ServiceCredentials(service.serviceType, service.id, tenantId = service.tenantId))
    }
}
