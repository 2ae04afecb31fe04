package profile

import app.ui.event.AuthStatusChanged
import lt.torvabex.presentation.activity.main.MainActivity

/** The profile screen was opened: it shows the language last used (ProfileState.languageId), kept under "safe_state". */
fun ProfileViewModel.onScreenOpened() {
    state.value = state.value.copy(languageId = configurationLoader.preferences.getString("last_used_language"))
    savedStateHandle["safe_state"] = state.value
}

/** The profile screen saw the user signed in or out: the main view model hears it (AuthStatusChanged). */
fun MainActivity.updateLoginState(isLoggedIn: Boolean) = sendEvent(AuthStatusChanged(isLoggedIn))
