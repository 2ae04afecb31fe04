package events

import app.ui.event.UiEvent

// What a received push notification makes the main activity show.

/** Shows, or with false hides, the in-app message. */
data class ShowInAppMessage(val show: Boolean) : UiEvent

/** A service the car started: the main view model shows it (ShowAndroidAutoService). */
typealias ShowNotificationEvent = app.ui.event.AndroidAutoServiceStarted

/** Shows the vehicle of [numberPlate]. */
data class ShowNumberPlate(val numberPlate: String?) : UiEvent

/** Shows why the service ended, [reason]. */
data class ShowReason(val reason: String?) : UiEvent

/** Shows the vehicle's state: [show], and [refresh] to load it again. */
data class ShowVehicleState(val show: Boolean, val refresh: Boolean) : UiEvent

/** A service the car paid: the main view model shows it (ShowAndroidAutoPaid). */
typealias UpdateNotificationEvent = app.ui.event.AndroidAutoPaidEvent
