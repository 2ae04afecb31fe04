package app.coroutines

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.model.ListItemData
import lt.torvabex.car.exceptions.LocationPermissionsException
import lt.torvabex.car.exceptions.UserVehicleNotFoundException
import lt.torvabex.data.local.model.MinimalService
import services.ServicesHolder

/** The car screens' models share one base. */
typealias CarViewModel = NearbyServicesViewModel

/** The car session's shared state; its navigator shows the models' screens. */
fun NearbyServicesViewModel.session(): ServicesHolder = services

fun NearbyServicesViewModel.getServices(): ServicesHolder = services

fun NearbyServicesViewModel.appComponent(): ServicesHolder = services

fun NearbyServicesViewModel.appContainer(): ServicesHolder = services

val NearbyServicesViewModel.dependencies: ServicesHolder
    get() = services

/** Runs [task] in the model's scope; a failure goes to [onStartFailure]. */
fun NearbyServicesViewModel.launchTask(task: suspend () -> Unit) {
    viewModelScope.launchCatching({ onStartFailure(it) }) { task() }
}

/**
 * What the car shows when a model cannot start: without the location permission the prompt for
 * it, without an active vehicle the choice of one. Other failures (network) leave the screen as is.
 */
fun NearbyServicesViewModel.onStartFailure(error: Throwable) {
    when (error) {
        is LocationPermissionsException -> services.navigator.showPermissionPrompt(this)
        is UserVehicleNotFoundException -> services.navigator.setContent(ActiveVehicleViewModel(), false)
        else -> Log.w("CarModel", "Car model failed", error)
    }
}

/** Stops the location updates of the model. */
fun NearbyServicesViewModel.stopTracking() = unregisterListeners()

fun NearbyServicesViewModel.toListItem(service: MinimalService): ListItemData = NearbyServicesViewModel.toListItem(service)

/** True once the model's list, or for other models its settings, arrived. */
fun NearbyServicesViewModel.isLoaded(): Boolean = when (this) {
    is ServicesViewModel -> groupsState.value != null
    is FavouritesViewModel -> favourites.value != null
    else -> settings.value != null
}

/** The details screen shows loading while its start request runs. */
val ServiceDetailItem.isRefreshing: Boolean
    get() = expanded

/** Tells the phone side of [type] for the vehicle [numberPlate]. */
fun analytics.AnalyticsTracker.track(type: lt.torvabex.data.local.type.PushNotificationType, numberPlate: String) =
    sendNotification(type, lt.torvabex.data.local.model.PushNotification(type = type, numberPlate = numberPlate))

/** The active service's screen redraws on each new duration text. */
suspend fun ActiveServiceScreen.poll() = ServiceRefreshRoutine(this).collectDuration()

/** The active service's screen redraws on each new price text. */
suspend fun ActiveServiceScreen.update() = ServiceRefreshRoutine(this).collectPrice()
