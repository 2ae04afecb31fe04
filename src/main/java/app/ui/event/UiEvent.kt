package app.ui.event

import lt.torvabex.data.local.model.ActivePayment
import lt.torvabex.data.local.model.PushNotification

/**
 * What the main activity and its screens report to MainActivityViewModel.handleEvent.
 */
interface UiEvent

/** The user signed in (already authorized at start) or signed out. */
data class AuthStatusChanged(val isAuthorized: Boolean) : UiEvent

/** The sign-in flow was started for a user who is not authorized yet. */
object AuthCompleted : UiEvent

/** Shows or hides the main loading indicator. */
data class ShowLoadingEvent(val loading: Boolean, val isComingBack: Boolean = false) : UiEvent

/** The screens send the same event under this name. */
typealias LoadingEvent = ShowLoadingEvent

/** Whether the map camera follows the user's location. */
data class LocationEnabledEvent(val enabled: Boolean) : UiEvent

/** The map sends the same event under this name when it stops following the user. */
typealias FollowLocationEvent = LocationEnabledEvent

object NavigateBackEvent : UiEvent

object RegistrationFinishedAction : UiEvent

object RegistrationCompletedAction : UiEvent

data class PushNotificationDataHandledAction(val data: PushNotification) : UiEvent

object LogoutEvent : UiEvent

data class ParkingServicesFetchedEvent(val hasServices: Boolean) : UiEvent

data class RefreshSettingsEvent(val force: Boolean, val isOldLoggingData: Boolean) : UiEvent

/** The active payment method changed; null clears it. */
data class ClearPaymentAction(val activePayment: ActivePayment?) : UiEvent

/** The payment screens send the same event under this name. */
typealias ActivePaymentEvent = ClearPaymentAction

data class ProgressEvent(val inProgress: Boolean) : UiEvent

object RefreshLanguageEvent : UiEvent

object SyncStartupAction : UiEvent

data class LoginVisibilityChanged(val visible: Boolean) : UiEvent

object OpenDefaultPaymentsAction : UiEvent

data class TermsAcceptedAction(val accepted: Boolean) : UiEvent

object RefreshLoginDataEvent : UiEvent

data class AddPaymentClickAction(val inProgress: Boolean) : UiEvent

data class ShowActiveServicesEvent(val show: Boolean?) : UiEvent

object ActiveServicesShownEvent : UiEvent

object RequestLocationPermissionAction : UiEvent

/** The map asked for a refresh of the main state. */
object RefreshEvent : UiEvent

/** Services were fetched for this country. */
data class SetCountryEvent(val countryCode: String) : UiEvent

/** The map view finished setting up. */
object MapReadyEvent : UiEvent

/** Asks, with [message], whether to switch to the country [countryCode]. */
data class ChangeCountryRequested(val message: String, val countryCode: String) : UiEvent
