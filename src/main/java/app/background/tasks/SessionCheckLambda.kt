/*
 * Records a login flag. Case 0 updates isLoggedIn in the view model's state, mirrors that state
 * into saved state and stores the flag as "is_logged_in". Any other case only stores it as
 * "has_access_token".
 */
package app.background.tasks

import kotlinx.coroutines.CoroutineScope

class SessionCheckLambda(
    private val viewModel: MainActivityViewModel,
    private val loggedIn: Boolean,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val stateHolder = viewModel.state
                val savedStateHandle = viewModel.savedStateHandle

                // Update the UI state and keep a copy of it in the saved state
                if (stateHolder != null) {
                    // copy changes only isLoggedIn and keeps every other field of the state.
                    stateHolder.value = stateHolder.value.copy(isLoggedIn = loggedIn)
                    savedStateHandle?.set("safe_state", stateHolder.value)
                }

                val setBooleanAction = viewModel
                // The preference is written even when there is no state holder.
                setBooleanAction.sharedPrefs.putBoolean("is_logged_in", loggedIn)
            }

            else -> {
                val setBooleanAction = viewModel
                setBooleanAction.sharedPrefs.putBoolean("has_access_token", loggedIn)
            }
        }
    }
}
