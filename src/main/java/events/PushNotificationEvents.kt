package events

import app.ui.event.UiEvent
import lt.torvabex.data.local.model.PushNotification

// What a received push notification makes the main activity show.

/** Shows, or with false hides, the in-app message. */
data class ShowInAppMessage(val show: Boolean) : UiEvent

/** Shows [notification]. */
data class ShowNotificationEvent(val notification: PushNotification) : UiEvent

/** Shows the vehicle of [numberPlate]. */
data class ShowNumberPlate(val numberPlate: String?) : UiEvent

/** Shows why the service ended, [reason]. */
data class ShowReason(val reason: String?) : UiEvent

/** Shows the vehicle's state: [show], and [refresh] to load it again. */
data class ShowVehicleState(val show: Boolean, val refresh: Boolean) : UiEvent

/** Updates the shown notification with [notification]. */
data class UpdateNotificationEvent(val notification: PushNotification) : UiEvent
