/*
 * Runs the suspend steps behind VehicleEditViewModel's actions. refresh reloads and sorts the
 * vehicles and selects the active one. switchVehicle activates vehicleId. Each writes the new
 * VehicleEditState to stateHolder, saves it under "safe_state", fetches settings and then may pass
 * them to sendUpdate.
 */
package app.vehicleedit.ui

import androidx.lifecycle.Q_2
import com.google.android.gms.internal.measurement.G1_2
import lt.torvabex.presentation.core.vehicle_edit.data.VehicleEditState
import app.coroutines.ItemComparator
import androidx.lifecycle.*

class ToggleVehicleCoroutine(
    private val viewModel: VehicleEditViewModel,
    private val vehicleId: String?,
    var enabled: Boolean
) {

    suspend fun refresh() {
        val vehicles = viewModel.vehicleRepository.getVehicles()
        val activeVehicle = viewModel.findActiveVehicle(vehicles)
        val holder: h0.b0_2? = viewModel.stateHolder
        val savedState: Q_2? = viewModel.savedStateHandle
        if (holder != null) {
            val oldState = holder.value as VehicleEditState
            val activeVehicleId = activeVehicle?.id ?: ""
            val newVehicles = vehicles.sortedWith(ItemComparator(18))
            val otherVehicles = newVehicles.filter { it.id != vehicleId }
            holder.value = oldState.copy(vehicleId = activeVehicleId, vehicles = newVehicles)
            // Keep the edit state so it survives process recreation.
            savedState?.b(holder.value, "safe_state")
        }
        val model = viewModel.settingsRepository.fetchSettings()
        // handleEvent builds this for RefreshVehicles with vehicleId null, so that path updates
        // state but sends no update.
        if (vehicleId != null) {
            viewModel.sendUpdate(emergency = enabled, setting = model)
        }
    }

    suspend fun switchVehicle() {
        // vehicleId must be non-null here; null throws NullPointerException before any state
        // changes.
        val activated = viewModel.vehicleRepository.getActiveVehicle(vehicleId!!)

        val holder: h0.b0_2? = viewModel.stateHolder
        val savedState: Q_2? = viewModel.savedStateHandle
        if (holder != null) {
            holder.value = (holder.value as VehicleEditState).copy(vehicleId = vehicleId)
            savedState?.b(holder.value, "safe_state")
        }

        val model = viewModel.settingsRepository.fetchSettings()

        G1_2.G(viewModel.notificationService)
        // sendUpdate looks vehicleId up in the state just written, and the result of
        // getActiveVehicle goes on as paymentMethodExists.
        viewModel.sendUpdate(userVehicleId = vehicleId, paymentMethodExists = activated, setting = model)
    }
}
