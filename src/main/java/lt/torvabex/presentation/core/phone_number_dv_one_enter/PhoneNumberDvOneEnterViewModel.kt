/*
 * Backs a phone-number entry screen. It stores the number and country code, revalidates them with
 * PhoneHelper after each change, and saves state under "safe_state". Each time a change leaves the
 * number valid, it emits ContinueWithPhone on an untyped effect flow, so editing an already valid
 * number emits the effect again.
 */
package lt.torvabex.presentation.core.phone_number_dv_one_enter

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import helper.PhoneHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lt.torvabex.presentation.core.phone_number_dv_one_enter.data.PhoneNumberDvOneEnterState
import phonenumberevent.ContinueWithPhone
import phonenumberevent.PhoneNumberDvOneEnterEvent
import repository.PaymentRepository

class PhoneNumberDvOneEnterViewModel(
    val savedStateHandle: SavedStateHandle,
    val paymentRepository: PaymentRepository,
    val phoneHelper: PhoneHelper
) : BaseViewModel(savedStateHandle) {

    /**
     * Typed as Any, so collectors must check the runtime type of each effect.
     */
    val effects = MutableSharedFlow<Any>()
    val effectFlow = effects.asSharedFlow()

    // Restored from and written back to the saved state handle under "safe_state"
    val state = mutableStateOf(
        savedStateHandle.get<PhoneNumberDvOneEnterState>("safe_state") ?: PhoneNumberDvOneEnterState(null, "", false)
    )

    fun onEvent(event: PhoneNumberDvOneEnterEvent) {
        when (event) {
            is PhoneNumberDvOneEnterEvent.PhoneNumberChanged -> {
                // A null country code in the event is stored as "".
                state.value = state.value.copy(phoneNumber = event.phone, countryCode = event.code.orEmpty())
                savedStateHandle["safe_state"] = state.value
                // Validation runs after saving, so the saved isPhoneNumberValid is briefly out of
                // date until checkPhoneValid writes it.
                checkPhoneValid()
            }
            is PhoneNumberDvOneEnterEvent.PhoneCodeChanged -> {
                state.value = state.value.copy(countryCode = event.code)
                savedStateHandle["safe_state"] = state.value
                checkPhoneValid()
            }
            is PhoneNumberDvOneEnterEvent.Continue -> {
                // The country code is read before launching, so the coroutine uses its value at
                // the time of the Continue event.
                val code = state.value.countryCode
                launch { continueWithPhone(code.orEmpty()) }
            }
        }
    }

    fun checkPhoneValid() {
        val code = state.value.countryCode
        val phone = state.value.phoneNumber.orEmpty()
        // A missing phone number is checked as "".
        val valid = phoneHelper.isValid(code, phone)
        state.value = state.value.copy(isPhoneNumberValid = valid)
        savedStateHandle["safe_state"] = state.value
        if (valid) {
            val effect = ContinueWithPhone
            // The emit runs in viewModelScope because checkPhoneValid is not a suspend function.
            viewModelScope.launch { effects.emit(effect) }
        }
    }

    private suspend fun continueWithPhone(code: String) {
    }
}
