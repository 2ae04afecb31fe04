/*
 * Turns settings-dialog events into background work through launchRequest. A chosen language
 * starts TranslationLoadCoroutine with its code, and BottomSheetKt is the error handler. Saving
 * starts ParkingActionContinuation with the settings. eventChannel is public and is offered to the
 * screen as eventFlow.
 */
package app.ui.dialog

import app.additionalservices.BottomSheetKt
import app.parking.remote.ParkingRepository
import app.background.tasks.ParkingActionContinuation
import app.background.tasks.TranslationLoadCoroutine
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.nav.destinations.BaseViewModel
import app.ui.dialog.events.LanguageSelected
import app.ui.dialog.events.SaveSettings
import app.ui.dialog.events.SettingsEvent
import ra.J_2
import ra.O_2
import ra.k

class SettingsViewModel(
    val settingsRepository: ParkingRepository,
    val context: Application,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {
    val eventChannel: O_2 = k.b(0, 7, null)
    val eventFlow = J_2(eventChannel)

    fun onEvent(event: SettingsEvent) {
        when (event) {
            is LanguageSelected -> {
                val code = event.code
                // Only this request gets its own onError handler. The save request below uses
                // launchRequest's default.
                launchRequest(
                    onError = BottomSheetKt(this, null, 15),
                    block = TranslationLoadCoroutine(this, code, null, 1),
                )
            }

            is SaveSettings -> {
                val settings = event.settings
                // The settings object from the event is passed as it is, together with this view
                // model.
                launchRequest(block = ParkingActionContinuation(settings, this, null, 8))
            }
        }
    }
}
