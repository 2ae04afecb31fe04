/*
 * Starts prepare as a child job of the caller's scope and cancels it once the screen's lifecycle
 * falls below resumed.
 */
package app.tasks

import androidx.lifecycle.Lifecycle
import app.coroutines.BaseCarScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Kind 1: runs the screen's prepare while the screen stays resumed. */
class ScreenTask(private val screen: BaseCarScreen, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val job = scope.launch { screen.prepare() }
        // The flow emits the current state first, so if the screen is already below RESUMED,
        // prepare is cancelled at once.
        screen.lifecycle.currentStateFlow.first { !it.isAtLeast(Lifecycle.State.RESUMED) }
        job.cancel()
    }
}
