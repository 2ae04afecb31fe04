package app.actions

import app.callback.PhoneConfirmationCodeGsmViewModel
import app.phone.event.Proceed
import app.coroutines.ServiceDetailItem
import app.coroutines.ServiceViewModel
import app.coroutines.dependencies
import app.coroutines.session
import kotlinx.coroutines.CoroutineScope
import lt.torvabex.data.local.model.PushNotification
import lt.torvabex.data.local.type.PushNotificationType
import lt.torvabex.data.remote.dto.request.AutoStopRequestDto

/**
 * Suspend blocks that R8 merged into one class, picked by [kind]; [target] is the view model the
 * kind casts to. 2: the car starts parking in the shown service. 12: the GSM code's wait is over,
 * a new code may be asked for. 18: the GSM code was confirmed, the screen goes on with the payment's transaction.
 */
class SuspendTask(
    private val target: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                // The car's start: parking starts in the service with the active vehicle until the
                // zone's default auto-stop (as the map's start offers it), the phone side learns of
                // it, and the car shows the active service.
                val model = target as ServiceDetailItem
                try {
                    val autoStop = model.service.autoStopTimes?.firstOrNull { it.isDefault }
                    val active = model.dependencies.parkingRepository.startParkingZoneOccupation(model.service, AutoStopRequestDto(autoStopId = autoStop?.id))
                    model.dependencies.analyticsTracker.sendNotification(
                        PushNotificationType.ANDROID_AUTO_SERVICE_STARTED,
                        PushNotification(type = PushNotificationType.ANDROID_AUTO_SERVICE_STARTED, transactionId = active.id),
                    )
                    model.session().navigator.setContent(ServiceViewModel(model.service), false)
                } finally {
                    model.expanded = false
                }
            }
            12 -> {
                val viewModel = target as PhoneConfirmationCodeGsmViewModel
                viewModel.uiState.value = viewModel.uiState.value.copy(isResentSmsEnabled = true)
                viewModel.savedState.set("safe_state", viewModel.uiState.value)
            }
            18 -> {
                val viewModel = target as PhoneConfirmationCodeGsmViewModel
                val state = viewModel.uiState.value
                viewModel.eventChannel.emit(Proceed(state.transactionId, state.phoneNumber))
            }
            // the other kinds the app builds (SwitchCallable0, TrackingService) are their jobs'
            else -> throw IllegalStateException("SuspendTask kind $kind is not written yet")
        }
    }
}
