/*
 * Keeps the GSM code confirmation screen state in a Compose mutable state and copies each change
 * made here into the SavedStateHandle under safe_state, so the screen comes back to the last state
 * after a restore. Views send ViewEvent values to onEvent, which edits the token, phone number or
 * transaction id, or launches PhoneCodeCoroutine to request or confirm a code. The countdown
 * starts at construction and restarts after each code request. Only one countdown job runs at a
 * time, because startCountdown cancels the previous job.
 */
package app.callback

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.actions.SuspendTask
import app.coroutines.PeriodicTask
import app.event.BackspacePressed
import app.event.CodeChanged
import app.event.CodeChangedAndResend
import app.event.ConfirmCode
import app.event.DigitPressed
import app.event.EventType
import app.event.PhoneNumberChanged
import app.event.ViewEvent
import app.nav.destinations.BaseViewModel
import app.parking.remote.PaymentRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lt.torvabex.presentation.core.phone_confirmation_code_gsm.data.PhoneConfirmationCodeGsmState

class PhoneConfirmationCodeGsmViewModel(
    savedStateHandle: SavedStateHandle,
    val paymentRepository: PaymentRemoteSource
) : BaseViewModel(savedStateHandle) {
    /**
     * A default MutableSharedFlow has no replay, so collectors of eventFlow only get events
     * emitted after they subscribe.
     */
    val eventChannel = MutableSharedFlow<Any>()
    val eventFlow = eventChannel.asSharedFlow()
    /**
     * Passed to PeriodicTask together with the countdown task in startCountdown.
     */
    private val timeoutMillis = 15000L
    /**
     * Holds the current countdown job so that the next startCountdown can cancel it.
     */
    private var job: Job? = null
    val savedState= savedStateHandle
    /**
     * Uses the state saved under safe_state if there is one. Otherwise it builds a fresh state
     * from two nulls, an empty string and three false values.
     */
    val uiState= mutableStateOf(savedStateHandle.get<PhoneConfirmationCodeGsmState>("safe_state")?:PhoneConfirmationCodeGsmState(null, null, "", false, false, false))

    /**
     * Runs on every construction, including after a restore, so a countdown is always active while
     * the view model lives.
     */
    init {
        startCountdown()
    }

    fun onEvent(event: ViewEvent) {
        val state = savedState
        val state2 = uiState
        when (event) {
            is PhoneNumberChanged -> {
                if (state2 != null) {
                    val objectMutableState = uiState.value.copy(phoneNumber = event.phoneNumber, transactionId = event.transactionId, isDvOne = event.isDvOne)
                    uiState.value = objectMutableState
                    if (state != null) {
                        state.set("safe_state", uiState.value)
                        return
                    }
                }
            }

            is CodeChanged -> {
                setCode(event.code)
            }

            is DigitPressed -> {
                // The limit is 4 digits for DvOne and 6 otherwise. For example, with the limit 6
                // and token 12345, pressing 7 gives 123457, and pressing 8 after that gives
                // 123458.
                val max = if(uiState.value.isDvOne) 4 else 6

                if (uiState.value.token.length < max) {
                    if (state2 != null) {
                        val objectMutableState = uiState.value.copy(token = uiState.value.token+event.digit, isError = false)
                        uiState.value = objectMutableState
                        if (state != null) {
                            state.set("safe_state", uiState.value)
                        }
                    }
                } else {
                    // a full code gets its last digit replaced
                    if (state2 != null) {
                        val objectMutableState = uiState.value.copy(token = uiState.value.token.substring(0, uiState.value.token.length - 1)+event.digit, isError = false)
                        uiState.value = objectMutableState
                        if (state != null) {
                            state.set("safe_state", uiState.value)
                        }
                    }
                }
            }

            is BackspacePressed -> {
                if (state2 != null) {
                    // Backspace on an empty token keeps it empty instead of calling substring with
                    // a negative end.
                    val objectMutableState =  uiState.value.copy(token = if (uiState.value.token.length > 0) uiState.value.token.substring(0, uiState.value.token.length - 1) else "", isError = false)
                    uiState.value = objectMutableState
                    if (state != null) {
                        state.set("safe_state", uiState.value)
                    }
                }
            }

            is EventType -> {
                // EventType asks for a new code through kind 0, which also restarts the countdown.
                launchRequest(block = { PhoneCodeCoroutine(this, 0).run() })
            }

            is ConfirmCode -> {
                launchRequest(block = { PhoneCodeCoroutine(this, 1).run() })
            }

            is CodeChangedAndResend -> {
                setCode(event.code)
                // The code is stored first because the confirm coroutine reads the token from
                // uiState.
                launchRequest(block = { PhoneCodeCoroutine(this, 1).run() })
            }
        }
    }

    fun setCode(code: String){
        val state = uiState
        if (state != null) {
            val objectMutableState = uiState.value.copy(token = code, isError = false)
            uiState.value = objectMutableState
            val state2 = savedState
            if (state2 != null) {
                state2.set("safe_state", uiState.value)
            }
        }
    }


    fun startCountdown() {
        // Cancelling the old job stops two countdowns from running side by side.
        job?.cancel(null)
        uiState?.value?.let {
            uiState.value = it.copy(isError  = false)
        }
        savedState?.set("safe_state", uiState.value)
        // Runs on the Default dispatcher in viewModelScope, so the job is cancelled when the view
        // model is cleared.
        job = viewModelScope.launch(Dispatchers.Default, block = PeriodicTask(timeoutMillis, SuspendTask(this,12)))
    }
    /**
     * There is no separate loading field; the flag is written into isError. PhoneCodeCoroutine
     * passes false before confirming and true when confirming fails.
     */
    fun setLoading(loading: Boolean){
        val state = uiState
        val state2 = savedState
        if (state != null) {
            val objectMutableState = uiState.value.copy(isError = loading)
            uiState.value = objectMutableState
            if (state2 != null) {
                state2.set("safe_state", uiState.value)
            }
        }

    }
}
