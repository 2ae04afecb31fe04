/*
 * Holds the PIN being typed as an observable PinState and sends submit events through a channel
 * that is exposed as digitFlow.
 */
package app.auth.pin

import h0.O_2
import h0.d_2
import app.auth.pin.PinState
import app.auth.pin.PinSubmitEvent
import lt.torvabex.data.local.type.BiometricsType
import ra.J_2
import ra.k
import ra.a
import app.nav.destinations.BaseViewModel

open class PinEntryViewModel : BaseViewModel(null) {

    val digitChannel = k.b(0, 7, null)
    val digitFlow = J_2(digitChannel)

    val pinState = d_2.R(
        PinState(
            digits = "",
            biometricsType = BiometricsType.UNKNOWN,
            isSubmitting = false,
        ),
        O_2.x,
    )

    /**
     * Appends to the end of the PIN; the string is not checked for length or content here.
     */
    fun addDigit(digit: String) {
        pinState.value = pinState.value.let { state ->
            state.copy(
                digits = state.digits + (digit),
            )
        }
    }

    suspend fun submitPin() {
        digitChannel.a(PinSubmitEvent)
    }

    fun deleteDigit() {
        // This guard leaves an empty PIN unchanged; otherwise only the last character is dropped.
        if (pinState.value.digits.length > 0) {
            pinState.value = pinState.value.let { state ->
                state.copy(
                    digits = state.digits.take(state.digits.length - 1),
                )
            }
        }
    }
}
