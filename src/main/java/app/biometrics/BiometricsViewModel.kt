package app.biometrics

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.biometricsstate.BiometricsUiState
import lt.torvabex.data.local.type.BiometricsType
import pinviewmodel.store
import session.AuthStorage

/**
 * The biometrics question's view model (app.effects.ActionHandler kind 1 answers it): the answer is
 * kept in the session's storage, where AuthRepository reads it back to pick the unlock kind.
 */
class BiometricsViewModel(private val storage: AuthStorage) : ViewModel() {

    val uiState: MutableState<BiometricsUiState> =
        mutableStateOf(BiometricsUiState(biometricsType = storage.readBiometricsType()))

    /**
     * Stores [type] as the user's answer; with [enabled] the answer waits for the device's
     * biometric prompt to confirm it (the screen shows the prompt while pendingType is set).
     */
    fun updateBiometrics(type: BiometricsType, enabled: Boolean) {
        storage.store(type)
        uiState.value = uiState.value.copy(biometricsType = type, pendingType = if (enabled) type else null)
    }
}
