package app.coroutines

import lt.torvabex.car.exceptions.LocationPermissionsException
import lt.torvabex.car.exceptions.UserVehicleNotFoundException

/**
 * Starts the services model's location updates, then loads the grouped services of the user's
 * country (in the preferred language) and lists them for the last location. When the updates
 * cannot start, the car shows what is missing.
 */
suspend fun ServiceRequestLoader(model: ServicesViewModel, kind: Int) {
    try {
        NearbyServicesViewModel.startLocationUpdates(model)
    } catch (e: LocationPermissionsException) {
        return model.onStartFailure(e)
    } catch (e: UserVehicleNotFoundException) {
        return model.onStartFailure(e)
    }
    val settings = model.settings.value ?: return
    model.services2 = model.services.parkingRepository.fetchCitizenTenantsInfo(
        settings.countryCode ?: "lv",
        settings.preferredLanguage ?: "en",
    )
    model.lastLocation?.let { model.onLocation(it) }
}
