package app.auto

import app.platform.DurationScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Keeps [durationScale] at the system's animation scale as [scale] changes ([kind] 27). */
class AutoFlowJob(
    private val scale: StateFlow<Float>,
    private val durationScale: DurationScale,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scale.collect { durationScale.scaleFactor.floatValue = it }
    }
}
