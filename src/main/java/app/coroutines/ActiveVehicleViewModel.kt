/*
 * Holds the vehicle list and the id of the active vehicle, loading both from the vehicle
 * repository. Pausing unregisters listeners and empties the list. Resuming reloads in
 * viewModelScope through VehiclePlateNotifier, which calls observeServices again only when the
 * active id changed.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.ActiveVehicle
import sessions.SessionTaskRunner

class ActiveVehicleViewModel : NearbyServicesViewModel(), Dismissable {
    var activeVehicleId: String? = null
        private set
    val vehicles = MutableStateFlow<List<ActiveVehicle>>(emptyList())

    internal suspend fun resolveActiveVehicle() {
        vehicles.value =
            appComponent().vehicleRepository.getVehicles()
        // Only an explicit true counts as active, so a null flag is skipped; with no active
        // vehicle the id becomes null.
        activeVehicleId =
            vehicles.value
                .firstOrNull { it.isActive == true }
                ?.id
    }

    override suspend fun startTracking() {
        viewModelScope.launch {
            SessionTaskRunner(this@ActiveVehicleViewModel)
        }
    }

    override fun pauseUpdates() {
        unregisterListeners()
        vehicles.value = emptyList()
    }

    override fun resumeUpdates() {
        viewModelScope.launch {
            VehiclePlateNotifier(this@ActiveVehicleViewModel).refreshActiveVehicle()
        }
    }
}
