package servicecallbacks

import app.background.tasks.ParkingActionContinuation
import lt.torvabex.presentation.core.map.MapViewModel

/**
 * Work the map view model runs later, by [kind]: 9 (every half hour in Lithuania) looks up the
 * active taxes of country [first]; 10 (the stop question confirmed) stops charging session [first]
 * of [second], the ActiveService (ParkingActionContinuation kind 14).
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
            vm.launchRequest(block = ParkingActionContinuation(vm, first, second, null, 14))
        }
    }
}
