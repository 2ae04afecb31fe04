package app.coroutines

import kotlinx.coroutines.CancellationException

/**
 * Starts the services model's location updates, then loads the grouped services of the user's
 * country (in the preferred language) and lists them for the last location. When the updates
 * cannot start, the car shows what is missing; a failed request (no network) is not thrown into the
 * model's scope.
 */
suspend fun ServiceRequestLoader(model: ServicesViewModel, kind: Int) {
    try {
        NearbyServicesViewModel.startLocationUpdates(model)
        val settings = model.settings.value ?: return
        model.services2 = model.services.parkingRepository.fetchCitizenTenantsInfo(
            settings.countryCode ?: "lv",
            settings.preferredLanguage ?: "en",
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // a missing permission or vehicle shows what is missing; a network failure leaves the list as it is
        return model.onStartFailure(e)
    }
    model.lastLocation?.let { model.onLocation(it) }
}
