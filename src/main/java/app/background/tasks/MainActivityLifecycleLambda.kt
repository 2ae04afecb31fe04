/*
 * Two cases nest here. Any case but 0 starts a case-0 instance each time the activity reaches
 * STARTED and cancels it when the activity drops below that state. Case 0 feeds the screen view
 * model's effects to MainActivityEffectHandler.
 */
package app.background.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.map2.MainActivityEffectHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import lt.torvabex.presentation.activity.main.MainActivity

class MainActivityLifecycleLambda(
    private val activity: MainActivity,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val loadedRecords = activity.screenViewModel().effects
                val collector =
                    MainActivityEffectHandler(
                        activity,
                        1,
                    )
                // collectLatest cancels the handling of an effect when a newer one arrives, and it
                // returns only when cancelled.
                loadedRecords.collectLatest(collector)
            }

            else -> {
                val settings = activity.lifecycle
                val started = Lifecycle.State.STARTED
                val block =
                    MainActivityLifecycleLambda(activity, 0)
                settings.repeatOnLifecycle(started, block)
            }
        }
    }
}
