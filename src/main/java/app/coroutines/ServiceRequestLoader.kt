package app.coroutines

/** Starts the services model's location updates; its list follows from the fixes (kind 2). */
suspend fun ServiceRequestLoader(model: ServicesViewModel, kind: Int) {
    NearbyServicesViewModel.startLocationUpdates(model)
}
