package app.coroutines

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.PushNotification
import lt.torvabex.data.local.type.PushNotificationType
import lt.torvabex.data.remote.dto.request.PayDto

/**
 * Kind 0: the action of the dialog the active service shows while it finishes: it ends (pays) the
 * parking session, tells the phone side, then calls back [p1] so the dialog shows its button and
 * the service reloads.
 */
class ServiceCallback(private val kind: Int, private val model: ServiceViewModel) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val done = p1 as () -> Any?
        val active = model.activeService ?: return done()
        model.viewModelScope.launch {
            NearbyServicesViewModel.safeCall(model) {
                model.dependencies.parkingRepository.payApplicationWithWallet2(active.id, PayDto())
                model.dependencies.analyticsTracker.sendNotification(
                    PushNotificationType.ANDROID_AUTO_PAID,
                    PushNotification(type = PushNotificationType.ANDROID_AUTO_PAID, transactionId = active.id),
                )
                model.loadActiveService()
            }
            done()
            // The service ended: the car goes back to its first screen.
            model.session().navigator.screen.screenManager.popToRoot()
        }
        return Unit
    }
}
