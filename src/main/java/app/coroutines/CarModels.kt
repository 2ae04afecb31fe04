package app.coroutines

import androidx.lifecycle.viewModelScope
import app.model.ListItemData
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.MinimalService
import services.ServicesHolder

/** The car screens' models share one base. */
typealias CarViewModel = NearbyServicesViewModel

/** The car session's shared state; its navigator shows the models' screens. */
fun NearbyServicesViewModel.session(): ServicesHolder = services

fun NearbyServicesViewModel.getServices(): ServicesHolder = services

fun NearbyServicesViewModel.appComponent(): ServicesHolder = services

val NearbyServicesViewModel.dependencies: ServicesHolder
    get() = services

/** Runs [task] in the model's scope. */
fun NearbyServicesViewModel.launchTask(task: suspend () -> Unit) {
    viewModelScope.launch { task() }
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
suspend fun ActiveServiceScreen.poll() {
    (viewModel as ServiceViewModel).durationText.collect { invalidate() }
}

/** The active service's screen redraws on each new price text. */
suspend fun ActiveServiceScreen.update() {
    (viewModel as ServiceViewModel).priceText.collect { invalidate() }
}
