package app.ui.event

import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.PushNotification

/**
 * What MainActivityViewModel sends back to the main activity through its effects flow.
 */
interface UiEffect

/**
 * Effects that MainActivityEffectHandler.handlePreferenceChange carries out on the activity.
 */
interface PreferenceChange : UiEffect

/** Opens the terms screen (true) or the login screen (false). */
data class AuthFlowChanged(val shouldShowTosScreen: Boolean) : PreferenceChange

object ClearSelectedService : PreferenceChange

/** Whether to ask for the location permission now. */
data class LocationPermissionResult(val requestPermission: Boolean) : PreferenceChange

object OpenMapScreen : PreferenceChange

object RequestReview : UiEffect

data class HandlePushNotification(val data: PushNotification) : UiEffect

data class LoginStateChanged(val isLoggedIn: Boolean) : UiEffect

/** A service the car paid, handed on as the preference change that carries it. */
typealias ShowAndroidAutoPaid = AndroidAutoPaidAction

data class ShowAndroidAutoService(val data: PushNotification) : UiEffect

object BankExpiredDialog : UiEffect

object ShowActiveServices : UiEffect

object RequestLocationPermission : UiEffect

object ShowRegistrationCompleted : UiEffect

data class ShowSearchQuery(val query: String) : UiEffect

data class ChangeCountry(val countryCode: String) : UiEffect

object OpenDefaultPayments : UiEffect

/** The unread message state was refreshed and marked read. */
object ResetEvent : UiEffect

/** The first search suggestion resolved to these coordinates, or null. */
data class SearchResultEvent(val coordinates: Coordinates?) : UiEffect

/** Closes the screen that sent it. */
object CloseEvent : UiEffect
