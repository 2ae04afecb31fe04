package app.callback

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.nav.destinations.BaseViewModel
import app.parking.remote.ParkingRepository
import confirmationcodeevent.PhoneConfirmationCodeEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import lt.torvabex.data.remote.dto.AccountInfoDto
import lt.torvabex.presentation.core.phone_confirmation_code.data.PhoneConfirmationCodeState

/** What the phone confirmation code view model tells its screen. */
sealed class PhoneConfirmationCodeEffect {
    /** The number is confirmed: leave the screen. */
    object GoToMain : PhoneConfirmationCodeEffect()
}

/**
 * The phone confirmation code screen (phone_confirmation_code_screen): the code the server sent by
 * SMS to a new phone number is typed in and confirmed (settings/basic-info/confirmation-code); a
 * wrong code shows the error. Adopted from lt/torvabex/presentation/core/phone_confirmation_code,
 * on the app's BaseViewModel and repository. The state is kept under "safe_state".
 */
class PhoneConfirmationCodeViewModel(
    val savedStateHandle: SavedStateHandle,
    val settingsRepository: ParkingRepository,
) : BaseViewModel(savedStateHandle) {

    val effects = MutableSharedFlow<PhoneConfirmationCodeEffect>()
    val effectFlow = effects.asSharedFlow()

    val state = mutableStateOf(
        savedStateHandle.get<PhoneConfirmationCodeState>("safe_state") ?: PhoneConfirmationCodeState("", false)
    )

    fun onEvent(event: PhoneConfirmationCodeEvent) {
        when (event) {
            // the code has six digits: a full code gets its last digit replaced
            is PhoneConfirmationCodeEvent.InputDigit ->
                setCode(if (state.value.code.length < 6) state.value.code + event.digit else state.value.code.dropLast(1) + event.digit)
            is PhoneConfirmationCodeEvent.Backspace -> setCode(state.value.code.dropLast(1))
            is PhoneConfirmationCodeEvent.SetCode -> setCode(event.code)
            is PhoneConfirmationCodeEvent.Submit -> verifyCode(event.code)
            is PhoneConfirmationCodeEvent.Resend ->
                launchRequest { settingsRepository.updateAccountInfo(AccountInfoDto(phone = event.phoneNumber)) }
            is PhoneConfirmationCodeEvent.CodeEntered -> {
                setCode(event.code)
                verifyCode(event.code)
            }
        }
    }

    fun setCode(code: String) {
        setState(state.value.copy(code = code, isError = false))
    }

    private fun verifyCode(code: String) {
        launchRequest(updateErrorState = false, onError = { setState(state.value.copy(isError = true)) }) {
            settingsRepository.requestPhoneCode(code)
            effects.emit(PhoneConfirmationCodeEffect.GoToMain)
        }
    }

    private fun setState(value: PhoneConfirmationCodeState) {
        state.value = value
        savedStateHandle["safe_state"] = value
    }
}
