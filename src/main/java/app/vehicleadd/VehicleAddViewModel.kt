/*
 * Holds the add-vehicle form in a Compose MutableState and copies each change into the
 * SavedStateHandle under "safe_state", so input survives process recreation. Screen input flows
 * through onEvent, which normalises plates, records the selected type and, on Submit, checks the
 * plates before starting addVehicleCoroutine through save. On init, one job loads the known plates
 * from the repository and passes them back through onEvent, and a second ViewModelJob is started.
 * eventFlow exposes eventChannel read-only to collectors.
 */
package app.vehicleadd

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.retry.ApiHelper as LocalApiHelper
import base.BaseViewModel as APIViewModel
import com.google.android.gms.internal.measurement.A1_2
import event.VehicleAddEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import lt.torvabex.data.local.type.VehicleType
import lt.torvabex.presentation.core.vehicle_add.data.VehicleAddState
import analytics.AnalyticsTracker as NotificationService
import vehicleevents.VehicleSubmittedEvent
import repository.LocalAuthRepository
import app.parking.remote.VehicleRepository
import app.ui.lazy.ViewModelJob

class VehicleAddViewModel(
    val savedStateHandle: SavedStateHandle,
    val vehicleRepository: VehicleRepository,
    val notificationService: NotificationService,
    localApiHelper: LocalApiHelper,
    localAuthRepository: LocalAuthRepository
) : APIViewModel(savedStateHandle) {

    /**
     * A MutableSharedFlow with default settings has no replay, so a value emitted while nothing is
     * collecting is dropped.
     */
    val eventChannel = MutableSharedFlow<VehicleSubmittedEvent>()
    val eventFlow = eventChannel.asSharedFlow()
    
    /**
     * A saved form is restored when one exists. Otherwise the form starts empty, with the car type
     * selected and no vehicle types loaded yet.
     */
    val state: MutableState<VehicleAddState> = mutableStateOf(
        savedStateHandle.get<VehicleAddState>("safe_state")
            ?: VehicleAddState(
                licencePlates = emptyList(),
                vehicleTypeNumber = VehicleType.CAR.type,
                licencePlate = "",
                submitted = false,
                checkLicencePlate = "",
                vehicleTypes = null
            )
    )

    /** The same form state, under the name the screen and the add-vehicle job read it by. */
    val stateFlow: MutableState<VehicleAddState> get() = state

    /**
     * Both are assigned before either save call, so they are set before any job is launched.
     */
    init {
        apiHelper = localApiHelper
        authRepository = localAuthRepository
        // The fetched plates go through onEvent, so they are stored and persisted the same way as
        // user input.
        save(
            coroutine = {
                onEvent(VehicleAddEvent.AddVehicle(vehicleRepository.getLicencePlates()))
            }
        )
        // The vehicle types to choose from; the default type becomes the selection.
        save(coroutine = ViewModelJob(this, 8))
    }
    
    fun onEvent(event: VehicleAddEvent) {
        when (event) {
            is VehicleAddEvent.AddVehicle -> {
                state.value = state.value.copy(
                    licencePlates = event.licencePlates
                )
                // Every branch writes the new state back to the handle right after changing it. A
                // branch that skipped this would lose its change after recreation.
                savedStateHandle["safe_state"] = state.value
            }

            is VehicleAddEvent.LicencePlate -> {
                // For example, "ab-12 3" becomes "AB123". Resetting submitted clears an earlier
                // mismatch flag as soon as the user types.
                val upper = event.licencePlate.uppercase()
                state.value = state.value.copy(
                    licencePlate = upper.replace("[^A-Za-z0-9]".toRegex(), ""),
                    submitted = false
                )
                savedStateHandle["safe_state"] = state.value
            }

            is VehicleAddEvent.LicencePlateType -> {
                // The repeated entry is normalised the same way, so it is compared on equal terms
                // with licencePlate.
                val upper = event.licencePlate.uppercase()
                state.value = state.value.copy(
                    submitted = false,
                    checkLicencePlate = upper.replace("[^A-Za-z0-9]".toRegex(), "")
                )
                savedStateHandle["safe_state"] = state.value
            }

            is VehicleAddEvent.Number -> {
                state.value = state.value.copy(
                    vehicleTypeNumber = event.number
                )
                savedStateHandle["safe_state"] = state.value
            }

            is VehicleAddEvent.Submit -> {
                val type = event.vehicleType
                val isConfirmed = event.state
                val number = state.value.vehicleTypeNumber
                val licensePlate = state.value.licencePlate

                // The repeated plate only has to match when the event asks for it
                if (!isConfirmed || licensePlate == state.value.checkLicencePlate) {
                    val validLicensePlates = state.value.licencePlates

                    // An exact match against the loaded list shows the alert and returns without
                    // launching a job or changing state.
                    if (validLicensePlates.contains(licensePlate)) {
                        A1_2.d0(alertDialog(), "user_profile_licensePlateAlreadyExists")
                        return
                    }

                    // The number, plate and type were captured into locals, so later edits to the
                    // form do not change what this job submits.
                    save(
                        coroutine = {
                            addVehicleCoroutine(this, number, licensePlate, type)
                        }
                    )
                } else {
                    // The flag is set only on a mismatch and is cleared by the next edit to either
                    // plate field.
                    state.value = state.value.copy(
                        submitted = true
                    )
                    savedStateHandle["safe_state"] = state.value
                }
            }
        }

    }
}
