/*
 * Holds the vehicle-edit screen's state, first taken from the saved state under "safe_state", and
 * turns UI events into repository calls and state updates. Vehicle list loads and activation go
 * through execute, which is inherited from the base class. One-shot effects, such as the vehicle
 * chosen by selectVehicle, are emitted on a shared flow that is exposed read-only as effects.
 */
package lt.torvabex.presentation.core.vehicle_edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import events.ActivateVehicleEvent
import events.ConfirmEvent
import events.VehicleEditEffect
import events.VehicleEditEvent
import events.VehicleIdChangedEvent
import events.VehicleSelectedEffect
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.ActiveVehicle
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.core.vehicle_edit.data.VehicleEditState
import notification.NotificationService
import repository.SettingsRepository
import repository.VehicleRepository

class VehicleEditViewModel(
    val savedStateHandle: SavedStateHandle,
    val vehicleRepository: VehicleRepository,
    val settingsRepository: SettingsRepository,
    val notificationService: NotificationService
) : BaseViewModel(savedStateHandle) {

    /**
     * It has no replay and no buffer, so an effect emitted while nothing is collecting is lost.
     */
    val mutableEffects: MutableSharedFlow<VehicleEditEffect> = MutableSharedFlow()

    val effects: SharedFlow<VehicleEditEffect> = mutableEffects.asSharedFlow()

    // Restored from the saved state when available, otherwise starts empty
    val state: MutableState<VehicleEditState> = mutableStateOf(
        savedStateHandle.get<VehicleEditState>("safe_state")
            ?: VehicleEditState(null, emptyList(), emptyList())
    )

    // Falls back to the active vehicle when no vehicle matches the given id
    fun selectVehicle(
        vehicleId: String? = null,
        immediate: Boolean = false,
        dismiss: Boolean = true,
        settings: Settings? = null
    ) {
        // If the id is not in the list, the active vehicle is chosen instead, and the effect
        // carries null when no vehicle is active.
        val vehicle = state.value.vehicles.firstOrNull { it.id == vehicleId }
            ?: findActiveVehicle(null)
        sendEffect(VehicleSelectedEffect(vehicle, immediate, dismiss, settings))
    }

    /**
     * The emit runs in a coroutine because it suspends until every collector has received the
     * effect.
     */
    fun sendEffect(effect: VehicleEditEffect): Job =
        viewModelScope.launch { mutableEffects.emit(effect) }

    /**
     * A null list means the current state's vehicles are searched, and a null isActive counts as
     * inactive.
     */
    fun findActiveVehicle(vehicles: List<ActiveVehicle>?): ActiveVehicle? =
        (vehicles ?: state.value.vehicles).firstOrNull { it.isActive == true }

    fun onEvent(event: VehicleEditEvent) {
        when {
            event == ConfirmEvent -> execute {
                val vehicles = vehicleRepository.getVehicles()
                state.value = state.value.copy(vehicles = vehicles)
            }
            event is VehicleIdChangedEvent -> onVehicleIdChanged(event.vehicleId)
            event is ActivateVehicleEvent -> execute {
                vehicleRepository.setActive(event.vehicle)
            }
        }
    }

    fun onVehicleIdChanged(vehicleId: String) {
        // Repeating the current id does nothing, so no needless state write is made.
        if (state.value.vehicleId == vehicleId) return

        execute {
            state.value = state.value.copy(vehicleId = vehicleId)
        }
    }
}
