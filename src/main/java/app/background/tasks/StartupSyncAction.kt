/*
 * Runs one startup or session step, chosen by branch: logging out, initializing and then launching
 * a request, marking the country suggestion, or initializing only when no request data exists.
 */
package app.background.tasks

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.*
import app.nav.destinations.BaseViewModel

class StartupSyncAction(
    private val owner: MainActivityViewModel,
    private val branch: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (branch) {
            0 -> {
                // When uiState is null, only the stored login flag is cleared.
                owner.uiState?.let { state ->
                    state.value = state.value.copy(isLoggedIn = false)
                    owner.savedStateHandle?.b(state.value, "safe_state")
                }
                owner.sharedPrefs.putBoolean("is_logged_in", false)
            }
            1 -> {
                owner.initialize()
                // The request block runs StartupScopeTask with branch 1 after initialize has
                // returned.
                BaseViewModel.launchRequest(owner, false, false, null, null, { StartupScopeTask(owner, 1)(null) }, 31)
            }
            2 -> {
                // Sets the same key that CountryChangeCheck passes to LogEventAction before it
                // decides on its popup.
                owner.sharedPrefs.putBoolean("country_change_suggested", true)
            }
            else -> {
                // Load only when no translations are present yet.
                if (owner.requestBuilder.data.isEmpty()) {
                    owner.initialize()
                }
            }
        }
    }
}
