package app.coroutines

import lt.torvabex.data.local.type.PushNotificationType

internal class VehiclePlateNotifier(private val owner: ActiveVehicleViewModel) {
    suspend fun refreshActiveVehicle() {
        // Captured before resolving so a change of active vehicle can be detected.
        val oldId = owner.activeVehicleId
        owner.resolveActiveVehicle()
        // Re-observe services if the active vehicle changed
        if (oldId != owner.activeVehicleId) {
            owner.observeServices()
        }
    }

    internal suspend fun notifyPlateChanged(vehicleId: String) {
        // Update the vehicle first, then report the plate of the cached entry
        owner
            .appComponent()
            .vehicleRepository
            .getActiveVehicle(vehicleId)
        // Nothing is tracked when the id is absent from the list or has no plate.
        owner.vehicles.value
            .firstOrNull { it.id == vehicleId }
            ?.licencePlate
            ?.let {
                owner
                    .appComponent()
                    .analyticsTracker.track(PushNotificationType.ANDROID_AUTO_PLATENUMBER_UPDATED, it)
            }
    }
}
