package pinviewmodel

import app.parking.remote.AuthRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import lt.torvabex.data.local.type.BiometricsType
import session.AuthStorage

/**
 * The PIN screen's view model (AuthPinActivity's) under the name the PIN code's merged coroutines
 * give it: the one class app.dialogs.PinViewModel, with the members they read under their names.
 */
typealias AuthPinViewModel = app.dialogs.PinViewModel

/** The screen's events as the activity collects them (PinSubmitEvent, app.ui.item.BiometricsEvent). */
val AuthPinViewModel.events: SharedFlow<Any?> get() = digitFlow

/** The flow the view model sends its events on. */
val AuthPinViewModel.mutableEvents: MutableSharedFlow<Any?> get() = digitChannel

/** The sign-in repository, which keeps the PIN code and the biometrics answer. */
fun AuthPinViewModel.getAuth(): AuthRepository = authRepository

/** The PIN set-up is over (biometrics declined): the PIN counts as submitted. */
suspend fun AuthPinViewModel.finishSetup() = submitPin()

/** Where the user's answer to the biometrics question is kept (the PIN's storage). */
val AuthRepository.biometricsRepository: AuthStorage get() = pinStorage

/** Stores the user's answer to the biometrics question, the value readBiometricsType reads back. */
fun AuthStorage.store(type: BiometricsType) {
    prefs.edit().putInt("biometrics_type", type.state).apply()
}
