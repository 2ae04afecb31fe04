package app.coroutines

/**
 * Starts the services model's location updates, then loads the grouped services of the user's
 * country (in the preferred language) and lists them for the last location.
 */
suspend fun ServiceRequestLoader(model: ServicesViewModel, kind: Int) {
    NearbyServicesViewModel.startLocationUpdates(model)
    val settings = model.settings.value ?: return
    model.services2 = model.services.parkingRepository.fetchCitizenTenantsInfo(
        settings.countryCode ?: "lv",
        settings.preferredLanguage ?: "en",
    )
    model.lastLocation?.let { model.onLocation(it) }
}
