/*
 * Runs a startup step chosen by variant: 0 starts a sync in the view model's scope and deletes the
 * messaging token, and any other value refreshes settings with false.
 */
package app.background.tasks

import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch

class StartupScopeTask(
    val viewModel: MainActivityViewModel,
    val variant: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                viewModel.viewModelScope.launch(block = StartupSyncAction(viewModel, 0))
                // launch returns at once, so the token deletion does not wait for the sync to
                // finish.
                FirebaseMessaging.getInstance().deleteToken()
            }
            1 -> {
                viewModel.refreshSettings(false)
            }
            else -> {
                viewModel.refreshSettings(false)
            }
        }
    }
}
