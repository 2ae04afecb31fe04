package app.recompose

import androidx.compose.runtime.MonotonicFrameClock
import app.runtime.RecomposeEngine
import app.runtime.RecomposeLoop
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [loop] on [engine] until the recomposer is closed: the recomposer's own
 * runRecomposeAndApplyChanges, which takes its frames from the context's clock ([frameClock]).
 */
class RecomposeBlock(
    private val engine: RecomposeEngine,
    private val loop: RecomposeLoop,
    private val frameClock: MonotonicFrameClock,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loop.engine.runRecomposeAndApplyChanges()
    }
}
