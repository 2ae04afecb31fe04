/*
 * Holds the login screen's list of sign-in methods, restored from the SavedStateHandle key
 * "safe_state" when present. initialize fetches the methods, orders them and writes the result
 * back to that key.
 */
package lt.torvabex.presentation.auth.login_screen

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import base.BaseViewModel
import lt.torvabex.presentation.auth.login_screen.data.AuthLoginState
import prefs.SharedPrefs
import repository.SettingsRepository

class AuthLoginViewModel(
    val savedStateHandle: SavedStateHandle,
    val settingsRepository: SettingsRepository,
    val sharedPrefs: SharedPrefs
) : BaseViewModel(savedStateHandle) {

    /**
     * With nothing saved, loginMethods starts as null, which is different from an empty list the
     * server returned.
     */
    val state = mutableStateOf(
        savedStateHandle.get<AuthLoginState>("safe_state") ?: AuthLoginState(null)
    )

    /** Loads the sign-in methods the server offers, in their order, into the state. */
    fun initialize() {
        launchRequest {
            val methods = settingsRepository.fetchLoginMethods()
            // sortedBy is stable, so methods with equal order keep the sequence the server sent
            // them in.
            state.value = state.value.copy(loginMethods = methods.sortedBy { it.order })
            savedStateHandle["safe_state"] = state.value
        }
    }
}
