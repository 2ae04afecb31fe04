/*
 * Runs a loop that, once per second, writes the whole seconds elapsed since the service started
 * into durationSource and their ratio to duration into progress. Without an expiry, progress stays
 * 0 and the loop only ends when the coroutine is cancelled during delay.
 */
package app.actions

import app.state.DurationSource
import app.state.ProgressHolder
import app.state.current
import app.state.progress
import app.state.setProgress
import app.state.update
import kotlinx.coroutines.delay
import lt.torvabex.data.local.model.ActiveService
import java.util.Date

// Updates elapsed seconds and progress of the service once per second.
suspend fun runServiceProgress(
    service: ActiveService?,
    duration: Long,
    progress: ProgressHolder,
    durationSource: DurationSource,
) {
    // If the service or its start date is null, the function returns without any update.
    val startDate: Date = service?.startedAt ?: return
    val hasExpiry = service.expiresAt != null
    var running = true
    while (running) {
        // Once complete, one last update runs before the loop ends.
        if (hasExpiry && progress.progress() >= 1.0f) {
            running = false
        }
        val curDuration = Date().time
        // A clock earlier than the start gives 0; integer division truncates, so 2500 ms elapsed
        // gives 2.
        val element = if (curDuration > startDate.time) {
            (curDuration - startDate.time) / 1000
        } else {
            0L
        }
        durationSource.update(element)
        // The ratio uses the value just written, e.g. 30 of 60 seconds gives 0.5.
        progress.setProgress(
            if (hasExpiry) {
                (durationSource.current().toDouble() / duration).toFloat()
            } else {
                0.0f
            }
        )
        // At full progress the shown elapsed value is held at duration, e.g. 61 becomes 60.
        if (progress.progress() >= 1.0f) {
            durationSource.update(duration)
        }
        delay(1000L)
    }
}
