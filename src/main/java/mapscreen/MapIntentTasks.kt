package mapscreen

import app.event.MapEvent
import kotlinx.coroutines.CoroutineScope
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.type.TransactionType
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

/** Hands [intent] to the map screen once the delay of its DelayedTask has passed. */
class DelayedIntentTask(
    private val vm: MapViewModel,
    private val intent: MapEvent,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.eventFlow.emit(intent)
    }
}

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
 * other vehicles are left out, finished pay-after-exit sessions are shown for payment and the
 * rest become the active list (when it changed, or always with [forceRefresh]).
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
            val finished: ActiveService? = active.firstOrNull {
                it.type == TransactionType.PAY_AFTER_EXIT && it.stoppedAt != null
            }
            if (forceRefresh || active.filter { it.type != TransactionType.PAY_AFTER_EXIT } != vm.mapState.value.activeServices) {
                vm.removePrideLioServices(active)
                vm.updateSelectedService()
            }
            if (finished != null && !vm.mapState.value.hasPrideLioService) {
                vm.markPrideLio(finished)
            }
        }
    }
}
