/*
 * Runs the add-vehicle form. On creation it loads existing plates through onEvent, cleans the
 * plate fields on each edit, and mirrors every state change into SavedStateHandle under
 * "safe_state". On save it either asks for overwrite confirmation, rejects a plate that is already
 * listed, or adds the vehicle and emits true on eventFlow.
 */
package lt.torvabex.presentation.core.vehicle_add

import alerts.AlertMessages
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import api.UniparkApi as LocalApiHelper
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import lt.torvabex.data.local.type.VehicleType
import lt.torvabex.presentation.core.vehicle_add.data.VehicleAddState
import notifications.NotificationService
import repositories.LocalAuthRepository
import repositories.VehicleRepository
import vehicleaddevents.PlateChanged
import vehicleaddevents.PlateInputChanged
import vehicleaddevents.PlatesLoaded
import vehicleaddevents.SaveVehicle
import vehicleaddevents.VehicleAddEvent
import vehicleaddevents.VehicleTypeChanged

class VehicleAddViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val vehicleRepository: VehicleRepository,
    private val notificationService: NotificationService,
    localApiHelper: LocalApiHelper,
    localAuthRepository: LocalAuthRepository,
) : BaseViewModel(savedStateHandle) {

    private val eventChannel = MutableSharedFlow<Boolean>()
    val eventFlow = eventChannel.asSharedFlow()

    /**
     * If nothing is saved, the vehicle type starts as CAR.
     */
    val state = mutableStateOf(
        savedStateHandle.get<VehicleAddState>("safe_state")
            ?: VehicleAddState(emptyList(), VehicleType.CAR.type, "", false, "", null)
    )

    init {
        this.localApiHelper = localApiHelper
        this.localAuthRepository = localAuthRepository

        launchWithLoading {
            // The loaded plates go through the PlatesLoaded branch, so they are stored and saved
            // like any other event.
            onEvent(PlatesLoaded(vehicleRepository.getLicensePlates()))
        }
    }

    fun onEvent(event: VehicleAddEvent) {
        when (event) {
            is PlatesLoaded -> {
                state.value = state.value.copy(
                    existingPlates = event.plates
                )

                savedStateHandle["safe_state"] = state.value
            }
            is PlateChanged -> {
                // Uppercases the plate, then keeps only ASCII letters and digits. For example,
                // "ab-12 3" becomes "AB123". Any edit hides the overwrite alert.
                state.value = state.value.copy(
                    plate = event.plate.uppercase().replace(Regex("[^A-Za-z0-9]"), ""),
                    showOverwriteAlert = false
                )

                savedStateHandle["safe_state"] = state.value
            }
            is PlateInputChanged -> {
                // Uses the same cleaning as the plate field, so the two can be compared character
                // for character on save.
                state.value = state.value.copy(
                    showOverwriteAlert = false,
                    plateInput = event.plateInput.uppercase().replace(Regex("[^A-Za-z0-9]"), "")
                )

                savedStateHandle["safe_state"] = state.value
            }
            is VehicleTypeChanged -> {
                state.value = state.value.copy(
                    vehicleType = event.vehicleType
                )

                savedStateHandle["safe_state"] = state.value
            }
            is SaveVehicle -> {
                // These values are captured before branching, so the launched save uses the plate
                // as it was at tap time.
                val vehicleType = state.value.vehicleType
                val plate = state.value.plate

                // Confirmation is asked only when checkConfirmation is set and the two fields
                // differ. For example, plate "AB123" with input "AB12" sets showOverwriteAlert. A
                // second SaveVehicle with checkConfirmation false skips this check.
                if (event.checkConfirmation && plate != state.value.plateInput) {
                    state.value = state.value.copy(
                        showOverwriteAlert = true
                    )

                    savedStateHandle["safe_state"] = state.value
                } else if (state.value.existingPlates.contains(
                        plate
                )) {
                    // Matching is exact string equality against the loaded list. Nothing is saved
                    // in this case.
                    AlertMessages.showMessage(alertDialog(), "user_profile_licensePlateAlreadyExists")
                } else {
                    // true is emitted only after addVehicle returns, so a failing add emits
                    // nothing. existingPlates is not updated here.
                    launchWithLoading {
                        vehicleRepository.addVehicle(vehicleType, plate, event.payload)
                        eventChannel.emit(true)
                    }
                }
            }
        }
    }

}
