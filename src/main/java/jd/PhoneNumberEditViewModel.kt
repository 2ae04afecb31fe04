/*
 * Holds the phone number edit screen state, applies edit events to it and validates the number
 * through the receipt helper. Each change replaces the state with a copy, stores it in the saved
 * state handle under "safe_state" and then calls validate. When the number is valid, validate
 * sends the joined country code and number to the parking repository. Restoring from that key lets
 * the state survive process recreation.
 */
package jd

import receipt.ReceiptHelper
import app.parking.remote.ParkingRepository
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kd.CountryCodeChanged
import kd.InitialPhoneNumber
import kd.NumberChanged
import kd.PhoneNumberEditEvent
import kd.SaveRequested
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lt.torvabex.data.remote.dto.AccountInfoDto
import lt.torvabex.presentation.core.phone_number_edit.data.PhoneNumberEditState
import app.nav.destinations.BaseViewModel

class PhoneNumberEditViewModel(
    private val savedStateHandle: SavedStateHandle,
    val settingsRepository: ParkingRepository,
    private val phoneHelper: ReceiptHelper,
) : BaseViewModel(savedStateHandle) {

    val events = MutableSharedFlow<app.sms.SmsState>()
    public val eventFlow: SharedFlow<app.sms.SmsState> = events.asSharedFlow()

    /**
     * Starts from the saved copy when there is one, otherwise from an empty number, no country
     * code and both flags false.
     */
    val stateHolder: MutableState<PhoneNumberEditState> =
        mutableStateOf(
            (savedStateHandle.get<PhoneNumberEditState>("safe_state")) ?: run {
                PhoneNumberEditState(
                    phoneNumber = "", countryCode = null,
                    isPhoneNumberValid = false, isInitialDataPopulated = false,
                )
            },
        )

    public fun onEvent(event: PhoneNumberEditEvent) {
        when (event) {
            is InitialPhoneNumber -> {
                // Initial data is applied at most once, so a later initial event cannot overwrite
                // a number that is already set.
                if (stateHolder.value.isInitialDataPopulated) return
                stateHolder.value =
                    stateHolder.value.copy(phoneNumber = event.value, isInitialDataPopulated = true)
                savedStateHandle["safe_state"] = stateHolder.value
                validate()
            }
            is NumberChanged -> {
                stateHolder.value =
                    stateHolder.value.copy(
                        phoneNumber = event.value,
                    )
                savedStateHandle["safe_state"] = stateHolder.value
                validate()
            }
            is CountryCodeChanged -> {
                stateHolder.value =
                    stateHolder.value.copy(
                        countryCode = event.value,
                    )
                savedStateHandle["safe_state"] = stateHolder.value
                validate()
            }
            is SaveRequested -> {
                // Validation runs again first, so the check uses the latest state. When the number
                // is valid, validate has already launched one update, and this block sends
                // another.
                launchRequest {
                    validate()
                    if (stateHolder.value.isPhoneNumberValid) {
                        settingsRepository.updateAccountInfo(AccountInfoDto(
                            phone = "${stateHolder.value.countryCode}${stateHolder.value.phoneNumber}",
                        ))
                    }
                }
            }
        }
    }

    fun validate() {
        val phoneNumber = stateHolder.value.phoneNumber.orEmpty()
        val countryCode = stateHolder.value.countryCode
        // A missing number is checked as an empty string, while the country code is passed as it
        // is, possibly null.
        val isValid = phoneHelper.isValidPhone(countryCode, phoneNumber)
        stateHolder.value =
            stateHolder.value.copy(
                isPhoneNumberValid = isValid,
            )
        savedStateHandle["safe_state"] = stateHolder.value
        // The phone is the country code followed directly by the number, e.g. "+370" and
        // "61234567" give "+37061234567".
        if (isValid) {
            viewModelScope.launch {
                settingsRepository.updateAccountInfo(AccountInfoDto(phone = "${stateHolder.value.countryCode}${stateHolder.value.phoneNumber}"))
            }
        }
    }
}
