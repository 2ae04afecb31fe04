package servicecallbacks

import app.event.ShowStopParkingNotification
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.presentation.core.map.MapViewModel
import maphelpers.DateFormatter.format
import java.util.Date

/**
 * Work the map view model runs later, by [kind]: 9 (every half hour in Lithuania) looks up the
 * active taxes of country [first]; 10 (the stop question confirmed) stops charging session [first]
 * of [second], the ActiveService.
 */
class ViewModelCallback(
    private val vm: MapViewModel,
    private val first: String,
    private val second: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 9) {
            vm.launchRequest(showLoading = false, updateErrorState = false) {
                val taxes = vm.mapRepository.fetchActiveTaxes(first)
                vm.saveState(vm.mapState.value.copy(activeTaxes = taxes, hasActiveTaxes = taxes.isNotEmpty(), isPollutionAlertOpen = taxes.isNotEmpty()))
            }
        } else {
            val service = second as ActiveService?
            vm.launchRequest {
                vm.mapRepository.deleteAsset(first)
                if (service != null) {
                    vm.removeActiveService(ServiceCredentials(service.assetType, service.assetId, tenantId = service.tenantId))
                }
                vm.sendIntent(ShowStopParkingNotification(vm.mapState.value.lastUsedLicencePlate ?: "", Date().format(), true))
            }
        }
    }
}
