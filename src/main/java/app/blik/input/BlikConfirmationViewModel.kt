/*
 * Holds the state of a six-character code entry screen in Compose state and mirrors every edit
 * into the SavedStateHandle under "safe_state", so a recreated process restores it. Input arrives
 * as BlikEvent values through handleEvent. Data events copy the current state with changes, and
 * each copy is written back to the handle right away. Confirm only launches a coroutine block.
 * eventSink is the read-only face of eventChannel for collectors.
 */
package app.blik.input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.background.tasks.ParkingActionContinuation
import app.blik.event.Backspace
import app.blik.event.BlikEvent
import app.blik.event.Confirm
import app.blik.event.DigitEntered
import jc.PopulateInitialData
import jc.TokenPasted
import app.nav.destinations.BaseViewModel
import app.parking.remote.ParkingRepository2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import lt.torvabex.presentation.core.blik_confirmation_code.data.BlikConfirmationCodeState

public class BlikConfirmationViewModel : BaseViewModel {
    val savedStateHandle: SavedStateHandle

    /**
     * A MutableSharedFlow created with no arguments has no replay and no buffer, so an emit
     * suspends until every current collector takes the value, and a value emitted with no
     * collectors is lost.
     */
    public val eventChannel: MutableSharedFlow<Any>

    public val eventSink: SharedFlow<Any>

    val mapRepository: ParkingRepository2

    public val state: MutableState<BlikConfirmationCodeState>

    public constructor(savedStateHandle: SavedStateHandle, mapRepository: ParkingRepository2) : super(savedStateHandle = savedStateHandle) {
        // When nothing is saved yet, starts from a blank state: every identifier null, an empty
        // authCode, not loading and no error.
        val safeState = savedStateHandle.get<BlikConfirmationCodeState>(key = "safe_state") ?: BlikConfirmationCodeState(transactionId = null, transactionType = null, tenantId = null, customVehiclePriceId = null, externalParkingProvider = null, authCode = "", isLoading = false, authCodeError = null)
        this.savedStateHandle = savedStateHandle
        this.mapRepository = mapRepository
        this.eventChannel = MutableSharedFlow()
        this.eventSink = this.eventChannel.asSharedFlow()
        this.state = mutableStateOf(value = safeState)
    }

    public fun handleEvent(event: BlikEvent) {
        when (event) {
            is PopulateInitialData -> {
                // An externalParkingProvider that is empty or only whitespace is stored as null,
                // so later code sees only null or a non-blank value.
                this.state.value = this.state.value.copy(transactionId = event.transactionId, transactionType = event.transactionType, tenantId = event.tenantId, customVehiclePriceId = event.customVehiclePriceId, externalParkingProvider = event.externalParkingProvider?.takeIf { !it.isBlank() && !it.isEmpty() })
                this.savedStateHandle.set(key = "safe_state", value = this.state.value)
            }
            is DigitEntered -> {
                val currentCode = this.state.value.authCode
                // A full six-digit code gets its last digit replaced
                val baseString = if (!(currentCode.length < 6)) if (currentCode.isNotEmpty()) currentCode.dropLast(n = 1) else "" else currentCode
                // Builds the new code from the trimmed base plus the digit: "12345" plus '6' gives
                // "123456", and "123456" plus '7' gives "123457". A longer pasted code keeps its
                // length because only one character is dropped. isLoading is reset on every edit.
                this.state.value = this.state.value.copy(authCode = baseString + event.digit, isLoading = false)
                this.savedStateHandle.set(key = "safe_state", value = this.state.value)
            }
            is Backspace -> {
                val currentCode = this.state.value.authCode
                // Backspace on an empty code leaves it empty rather than failing.
                this.state.value = this.state.value.copy(authCode = if (currentCode.isNotEmpty()) currentCode.dropLast(n = 1) else "", isLoading = false)
                this.savedStateHandle.set(key = "safe_state", value = this.state.value)
            }
            is TokenPasted -> {
                // A pasted token replaces the whole code as is, with no length or digit check.
                // Later digit entries then trim it as shown above.
                this.state.value = this.state.value.copy(authCode = event.token, isLoading = false)
                this.savedStateHandle.set(key = "safe_state", value = this.state.value)
            }
            is Confirm -> {
                // Nothing in the state changes here before the block is launched through
                // BaseViewModel.
                launch(block = ParkingActionContinuation(this, null, 7))
            }
        }
    }
}
