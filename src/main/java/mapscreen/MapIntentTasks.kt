package mapscreen

import app.event.MapEvent
import kotlinx.coroutines.CoroutineScope
import app.map3.ServiceSelectionAction
import kotlinx.coroutines.coroutineScope
import lt.torvabex.presentation.core.map.MapViewModel
import mapcontract.LicensePlateRequired
import mapcontract.PendingActionResumed

/** Hands [intent] to the map screen (MapViewModel.sendIntent). */
class IntentTask(
    private val vm: MapViewModel,
    private val intent: MapEvent,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.eventFlow.emit(intent)
    }
}

/** [IntentTask] run once the delay of its DelayedTask has passed. */
typealias DelayedIntentTask = IntentTask

/** The sheet settled: its last offset is forgotten. */
class BottomSheetOffsetResetTask(
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.saveState(vm.mapState.value.copy(lastBottomSheetProgress = null))
    }
}

/**
 * An action needed a licence plate and there was none: [onMissing] keeps the action, which then
 * goes on at once if a plate was chosen meanwhile; otherwise, with [showError], the user is asked
 * to add one.
 */
class LicensePlateWaitTask(
    private val showError: Boolean,
    private val vm: MapViewModel,
    private val onMissing: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onMissing()
        if (vm.mapState.value.lastUsedLicencePlate != null) {
            vm.handleEvent(PendingActionResumed)
        } else if (showError) {
            vm.handleEvent(LicensePlateRequired)
        }
    }
}

/**
 * One round of the periodic look-up of the active services of [licensePlate]: the sessions of
 * other vehicles are left out and app.map3.ServiceSelectionAction brings the map state and the
 * open sheet in line with the rest ([forceRefresh]: the open service is selected again).
 */
class ActiveServicesRefresh(
    private val licensePlate: String?,
    private val vm: MapViewModel,
    private val forceRefresh: Boolean,
) : () -> Unit {
    override fun invoke() {
        vm.launchRequest(showLoading = false, updateErrorState = false) {
            val active = vm.mapRepository.fetchActiveParkingZones()
                .filter { licensePlate == null || it.numberPlate == null || it.numberPlate == licensePlate }
            coroutineScope {
                with(ServiceSelectionAction(vm, licensePlate, active, forceRefresh, null, false)) { invoke() }
            }
        }
    }
}
