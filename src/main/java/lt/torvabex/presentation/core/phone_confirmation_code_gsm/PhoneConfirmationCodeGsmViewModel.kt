/*
 * Drives a GSM payment confirmation screen: it collects a 4- or 6-digit code, verifies it through
 * PaymentRepository, and controls when the screen may ask for a resend. The phone and vehicle
 * arrive through the SetCode event and must be set before Submit or Resend, because both
 * repository calls dereference them with !!. A timer coroutine, started on construction and
 * restarted after each successful resend, keeps canResend false for 15 seconds. Every state change
 * is saved under "safe_state".
 */
package lt.torvabex.presentation.core.phone_confirmation_code_gsm

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import confirmationcodegsmevent.PhoneConfirmationCodeGsmEvent
import kotlin.text.dropLast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lt.torvabex.presentation.core.phone_confirmation_code_gsm.data.PhoneConfirmationCodeGsmState
import repository.PaymentRepository

class PhoneConfirmationCodeGsmViewModel(
    val savedStateHandle: SavedStateHandle,
    val paymentRepository: PaymentRepository
) : BaseViewModel(savedStateHandle) {

    /**
     * Holds the running timer so startResendTimer can cancel it before starting another.
     */
    var resendTimerJob: Job? = null
    /**
     * Milliseconds, so each wait lasts 15 seconds.
     */
    val resendDelay: Long = 15_000
    val effects = MutableSharedFlow<PhoneConfirmationCodeGsmEffect>()
    val effectFlow = effects.asSharedFlow()

    // Restored from and written back to the saved state handle under "safe_state"
    val state = mutableStateOf(
        savedStateHandle.get<PhoneConfirmationCodeGsmState>("safe_state")
            ?: PhoneConfirmationCodeGsmState(null, null, "", false, false, false)
    )

    /**
     * Runs on every construction, including after a state restore, so canResend always starts out
     * false.
     */
    init {
        startResendTimer()
    }

    fun onEvent(event: PhoneConfirmationCodeGsmEvent) {
        when (event) {
            is PhoneConfirmationCodeGsmEvent.SetCode -> {
                // Despite its name, this event carries phone, vehicle and code length, and leaves
                // the typed code unchanged.
                state.value = state.value.copy(
                    phone = event.phone,
                    vehicle = event.vehicle,
                    isFourDigit = event.isFourDigit
                )
                savedStateHandle["safe_state"] = state.value
            }
            is PhoneConfirmationCodeGsmEvent.InputDigit -> {
                // For example, with isFourDigit true and code "1234", the digit 9 gives "1239".
                val maxLength = if (state.value.isFourDigit) 4 else 6
                if (state.value.code.length < maxLength) {
                    state.value = state.value.copy(code = state.value.code + event.digit, loading = false)
                } else {
                    val newCode = state.value.code.dropLast(1) + event.digit
                    state.value = state.value.copy(code = newCode, loading = false)
                }
                savedStateHandle["safe_state"] = state.value
            }
            is PhoneConfirmationCodeGsmEvent.Backspace -> {
                val newCode = state.value.code.dropLast(1)
                state.value = state.value.copy(code = newCode, loading = false)
                savedStateHandle["safe_state"] = state.value
            }
            is PhoneConfirmationCodeGsmEvent.CodeEntered -> setCode(event.code)
            is PhoneConfirmationCodeGsmEvent.Submit -> launch { verifyPayment() }
            is PhoneConfirmationCodeGsmEvent.Resend -> launch { resendPayment() }
            is PhoneConfirmationCodeGsmEvent.ResendWithCode -> {
                setCode(event.code)
                launch { resendPayment() }
            }
        }
    }

    fun setCode(code: String) {
        state.value = state.value.copy(code = code, loading = false)
        savedStateHandle["safe_state"] = state.value
    }

    private suspend fun verifyPayment() {
        setLoading(true)
        // Throws a NullPointerException inside the coroutine if phone or vehicle was never set.
        val res = paymentRepository.getPayment(
            phone = state.value.phone!!,
            code = state.value.code,
            vehicle = state.value.vehicle!!
        )
        setLoading(false)

        // A null result from getPayment is treated as a wrong code.
        val evt = if (res != null) {
            PhoneConfirmationCodeGsmEffect.GoToMain
        } else {
            PhoneConfirmationCodeGsmEffect.Sms.IncorrectCode
        }
        effects.emit(evt)
    }

    fun startResendTimer() {
        // Cancelling first means only one loop at a time sets canResend.
        resendTimerJob?.cancel()
        state.value = state.value.copy(canResend = false)
        savedStateHandle["safe_state"] = state.value
        // Runs on Dispatchers.Default, so these state writes happen off the main thread.
        resendTimerJob = viewModelScope.launch(Dispatchers.Default) {
            // The loop runs until the next startResendTimer call or viewModelScope cancels it,
            // setting canResend true again every 15 seconds.
            while (true) {
                delay(resendDelay)
                state.value = state.value.copy(canResend = true)
                savedStateHandle["safe_state"] = state.value
            }
        }
    }

    private suspend fun resendPayment() {
        setLoading(true)
        val res = paymentRepository.resendPayment(
            phone = state.value.phone!!,
            vehicle = state.value.vehicle!!
        )
        // On failure only CantSendSms is emitted and the timer keeps running. On success the timer
        // restarts, so canResend goes false for another 15 seconds.
        res.onFailure {
            effects.emit(PhoneConfirmationCodeGsmEffect.Sms.CantSendSms)
        }.onSuccess {
            effects.emit(PhoneConfirmationCodeGsmEffect.Sms.SuccessResendCode)
            startResendTimer()
        }
        // Loading is cleared only after the effect emit has returned.
        setLoading(false)
    }

    private fun setLoading(value: Boolean) {
        state.value = state.value.copy(loading = value)
        savedStateHandle["safe_state"] = state.value
    }
}
