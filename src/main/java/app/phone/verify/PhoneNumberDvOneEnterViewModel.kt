/*
 * Keeps the phone-entry form state, checks the number against its country after each change, and
 * starts the submit request. The state is first restored from the saved state handle under
 * "safe_state", falling back to no country, an empty number and invalid. Every later change is
 * written back there, so the form survives process recreation. A number that checks as valid emits
 * PhoneNumberValid on eventFlow.
 */
package app.phone.verify

import receipt.ReceiptHelper
import app.parking.remote.PaymentRemoteSource
import app.background.tasks.ParkingActionContinuation
import androidx.lifecycle.Q_2
import androidx.lifecycle.U_2
import app.coroutines4.EventEmitContinuation
import h0.O_2
import h0.d_2
import app.phone.event.PhoneEvent
import app.phone.event.PhoneNumberChanged
import app.phone.event.PhoneNumberValid
import app.phone.event.PopulateInitialData
import app.phone.event.SubmitPhone
import lt.torvabex.presentation.core.phone_number_dv_one_enter.data.PhoneNumberDvOneEnterState
import oa.z_2
import ra.J_2
import ra.k
import app.nav.destinations.BaseViewModel
import androidx.lifecycle.*

class PhoneNumberDvOneEnterViewModel(
    val savedStateHandle: Q_2,
    val paymentRepository: PaymentRemoteSource,
    val phoneHelper: ReceiptHelper,
) : BaseViewModel(savedStateHandle) {

    val eventChannel = k.b(0, 7, null)
    val eventFlow = J_2(eventChannel)

    val state = d_2.R(
        savedStateHandle.a("safe_state") as PhoneNumberDvOneEnterState?
            ?: PhoneNumberDvOneEnterState(null, "", false),
        O_2.x,
    )

    fun onEvent(event: PhoneEvent) {
        when (event) {
            is PopulateInitialData -> {
                // A null phone number becomes an empty string, so validation always receives text.
                state.value = state.value.copy(
                    countryCode = event.countryCode,
                    phoneNumber = event.phoneNumber.orEmpty(),
                )
                savedStateHandle.b(state.value, "safe_state")
                updateValidity()
            }

            is PhoneNumberChanged -> {
                state.value = state.value.copy(
                    phoneNumber = event.phoneNumber,
                )
                savedStateHandle.b(state.value, "safe_state")
                updateValidity()
            }

            is SubmitPhone -> {
                val phoneNumber = state.value.phoneNumber
                // Uses the number as it stands in state; its validity is not checked here.
                launchRequest(block = ParkingActionContinuation(this, phoneNumber, null, 6))
            }
        }
    }

    fun updateValidity() {
        val phoneNumber = state.value.phoneNumber
        // A missing country code is passed as an empty string.
        val countryCode = state.value.countryCode.orEmpty()
        val isValid = phoneHelper.isValidPhoneNumber(phoneNumber, countryCode)
        state.value = state.value.copy(
            isPhoneNumberValid = isValid,
        )
        savedStateHandle.b(state.value, "safe_state")

        // Every change that leaves the number valid emits PhoneNumberValid again, so listeners may
        // receive it several times.
        if (isValid) {
            z_2.r(U_2.i(this), null, null, EventEmitContinuation(this, PhoneNumberValid, null, 2), 3)
        }
    }
}
