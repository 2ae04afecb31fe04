/*
 * Holds the vehicle edit screen's state and turns VehicleAction values into work. handleEvent
 * routes refresh, select and delete actions to blocks started through launchAction. The
 * ToggleVehicleCoroutine steps write VehicleEditState into stateHolder and may then call
 * sendUpdate, which picks a vehicle and emits ActiveVehicleChanged through sendEvent. The state
 * starts from the "safe_state" entry of savedStateHandle, the same key those steps write, so a
 * saved edit state is read back when the view model is built.
 */
package app.vehicleedit.ui

import analytics.AnalyticsTracker
import androidx.lifecycle.Q_2
import androidx.lifecycle.U_2
import app.nav.destinations.BaseViewModel
import app.coroutines4.MultiSuspendLambda
import lt.torvabex.data.local.model.ActiveVehicle
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.core.vehicle_edit.data.VehicleEditState
import app.parking.remote.ParkingRepository
import app.parking.remote.VehicleRepository
import app.coroutines.SuspendBlock
import vehicles.ActiveVehicleChanged
import vehicles.DeleteVehicle
import vehicles.RefreshVehicles
import vehicles.VehicleAction
import vehicles.VehicleSelected
import vehicles.VehicleUpdate
import androidx.lifecycle.*
import androidx.compose.runtime.MutableState
import app.navigation.StateEffectCoroutine
import lt.torvabex.presentation.activity.main.MainActivity

class VehicleEditViewModel(
    val savedStateHandle: Q_2,
    val vehicleRepository: VehicleRepository,
    val settingsRepository: ParkingRepository,
    val notificationService: AnalyticsTracker,
) : BaseViewModel(savedStateHandle) {

    val eventChannel: ra.O_2 = ra.k.b(0, 7, null)

    val events: ra.J_2 = ra.J_2(eventChannel)

    /**
     * With no saved entry, the screen starts with vehicleId null and two empty lists.
     */
    val stateHolder: h0.b0_2 =
        h0.d_2.R(
            (savedStateHandle.a("safe_state") as VehicleEditState?)
                ?: VehicleEditState(null, emptyList(), emptyList()),
            h0.O_2.x,
        )

    /** The same state, typed, under the name the vehicle edit screen reads it by. */
    @Suppress("UNCHECKED_CAST")
    val state: MutableState<VehicleEditState>
        get() = stateHolder as MutableState<VehicleEditState>

    /**
     * The screen shows: the vehicles are loaded, and each update this view model sends is handled
     * on [activity] and [navController] (StateEffectCoroutine) while the screen stays.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun onStart(activity: MainActivity?, navController: D2.B_2?, data: VehicleEditState) {
        handleEvent(RefreshVehicles)
        events.collect(StateEffectCoroutine(activity, this, navController, data, null) as suspend (Any?) -> Unit)
    }

    fun sendUpdate(
        userVehicleId: String? = null,
        emergency: Boolean = false,
        paymentMethodExists: Boolean = true,
        setting: Settings? = null,
    ) {
        // Example: with userVehicleId "b" and vehicles a and b in state, b is chosen. With an id
        // not in the list, the vehicle whose isActive is true is used, or null if there is none.
        val vehicles = (stateHolder.value as VehicleEditState).vehicles
        val selectedVehicle = vehicles.firstOrNull { it.id == userVehicleId }
        val activeVehicle = selectedVehicle ?: findActiveVehicle(null)
        sendEvent(ActiveVehicleChanged(activeVehicle, emergency, paymentMethodExists, setting))
    }

    fun sendEvent(update: VehicleUpdate?) {
        oa.z_2.r(
            U_2.i(this),
            null,
            null,
            MultiSuspendLambda(
                this,
                update,
                null,
                25,
            ),
            3,
        )
    }

     /**
      * A null list means the vehicles in current state. Only isActive == true counts, so a null
      * isActive is treated as inactive, and the first match wins.
      */
     fun findActiveVehicle(vehicles: List<ActiveVehicle>?): ActiveVehicle? {
        val list = vehicles ?: (stateHolder.value as VehicleEditState).vehicles
        val activeVehicle = list.firstOrNull { it.isActive == true }
        return activeVehicle
    }

    fun handleEvent(action: VehicleAction) {
         // RefreshVehicles is matched by equality and the other two by type; any other action
         // throws NoWhenBranchMatchedException.
         if (action == RefreshVehicles) {
            val coroutine = ToggleVehicleCoroutine(vehicleId = null, viewModel = this, enabled = false)
            launchAction { coroutine.refresh() }
            return
        } else if (action is VehicleSelected) {
             val id = action.userVehicleId
             switchVehicle(id)
             return
        } else if (action is DeleteVehicle) {
            val VehicleId = action.userVehicleId
            launchAction(
                block = SuspendBlock(
                    this,
                    VehicleId,
                    12,
                )
            )
            return
        } else throw NoWhenBranchMatchedException()
    }

    fun switchVehicle(vehicleId: String?) {
        val selectedId = (stateHolder.value as VehicleEditState).vehicleId
        // Selecting the already selected id does nothing, which also covers both being null.
        if (selectedId == vehicleId) return
        launchAction {
            ToggleVehicleCoroutine(viewModel = this@VehicleEditViewModel, vehicleId = vehicleId, enabled = false).switchVehicle()
        }
    }
}
