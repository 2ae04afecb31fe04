/*
 * Starts coroutines in a given scope for input handling, state watching and syncing, and acts on a
 * consent result. The launchers return without waiting for their children, and only
 * launchStateWatchers returns a Job: the second watcher's.
 */
package app.ui.service

import androidx.navigation.NavController
import app.consent.ConsentViewModel
import app.consent.event.ConsentConfirmed
import app.forwarding.forwardUpdates
import app.input.InputHandler
import app.nav.util.NavigationUtils.setSavedValue
import app.observer.StateObserver
import app.observer.watchHolder
import app.observer.watchObserver
import app.state.StateHolder
import app.sync.SyncSource
import app.syncjobs.SyncTarget
import app.syncjobs.pullUpdates
import app.syncjobs.pushUpdates
import app.tasks.handleInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch


internal suspend fun launchInputTask(
    scope: CoroutineScope,
    handler: InputHandler,
    input: String,
)
{
    scope.launch { handleInput(handler, input) }
}


internal suspend fun CoroutineScope.launchStateWatchers(
    holder: StateHolder,
    observer: StateObserver,
): Job
{
    // UNDISPATCHED runs each watcher in the caller at once, up to its first suspension, before
    // this returns.
    launch(start = CoroutineStart.UNDISPATCHED) { watchHolder(holder, observer) }
    return launch(start = CoroutineStart.UNDISPATCHED) { watchObserver(holder, observer) }
}


internal suspend fun CoroutineScope.launchSyncJobs(
    syncSource: SyncSource,
    syncTarget: SyncTarget,
)
{
    // Read once, so all three jobs share one value.
    val updates = syncSource.updates
    launch { pushUpdates(updates, syncTarget, syncSource) }
    launch { pullUpdates(syncSource, updates, syncTarget) }
    launch { forwardUpdates(updates, syncTarget) }
}


internal suspend fun confirmConsent(
    result: Any?,
    handler: NavController,
    viewModel: ConsentViewModel?,
)
{
    // Only a result equal to 1 confirms; null or any other value does nothing.
    if (result == 1) {
        handler.setSavedValue(null, "consent_confirmed")
        viewModel?.onEvent(ConsentConfirmed)
    }
}
