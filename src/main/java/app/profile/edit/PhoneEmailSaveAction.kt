/*
 * Runs one of two suspending loads for ProfileEditViewModel, chosen by the mode given at
 * construction. The view model's init and retry paths start it, and so does InputFilterHandler.
 */
package app.profile.edit

import app.profile.edit.events.SettingsLoaded

class PhoneEmailSaveAction(private val viewModel: ProfileEditViewModel, private val mode: Int) {
    /** Mode 0 reloads the settings and reports it; any other mode reloads the account info into the state. */
    suspend fun save() {
        when (mode) {
            0 -> {
                viewModel.authRepository.fetchSettings()
                viewModel.runAction(SettingsLoaded)
            }

            else -> {
                val account = viewModel.settings.fetchAccountInfo()
                // The loaded account becomes the baseline before updateChangedFlag runs, so right
                // after a load the names match and nameChanged ends up false.
                viewModel.originalAccount = account
                val state = viewModel.state
                val savedStateHandle = viewModel.savedStateHandle
                if (state != null) {
                    state.value = state.value.copy(accountInfo = account)
                    // Stored under the key the view model restores its state from at construction.
                    savedStateHandle?.set("safe_state", state.value)
                }
                viewModel.updateChangedFlag()
            }
        }
    }
}
