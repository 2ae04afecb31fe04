package app.nav.destinations

class BaseStateCoroutine(
    val viewModel: BaseViewModel,
) {

    suspend fun loadUserType() {
        val userType = viewModel.authRepository.getUserType()
        // The new user type is also saved under
        // "safe_state_base" so it survives process recreation.
        viewModel.baseState.apply {
            value = value.copy(userState = userType)
            viewModel.baseSavedStateHandle?.set("safe_state_base", value)
        }
    }

    suspend fun refreshTranslations() {
        viewModel.authRepository.refreshTranslations()
        viewModel.onTranslationsRefreshed()
    }

    suspend fun setHasAccessToken() {
        // Stores the "has_access_token" flag as true
        viewModel.authRepository.preferences.putBoolean("has_access_token", true)
        viewModel.onTranslationsRefreshed()
    }
}
