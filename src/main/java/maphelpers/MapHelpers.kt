package maphelpers

import app.nav.util.formatDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Date

/** Runs [task] after waiting [delayMillis]; MapViewModel launches it for its delayed steps. */
class DelayedTask(
    private val delayMillis: Long,
    private val task: suspend CoroutineScope.() -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        task(scope)
    }
}

/**
 * Runs [task] in [scope] every [periodMillis], the first time after [initialDelayMillis] (at once
 * when null), until the returned job is cancelled.
 */
fun launchPeriodically(scope: CoroutineScope, periodMillis: Long, initialDelayMillis: Long?, task: () -> Unit): Job =
    scope.launch {
        if (initialDelayMillis != null) delay(initialDelayMillis)
        while (isActive) {
            task()
            delay(periodMillis)
        }
    }

/** The date and time texts the map's notifications show. */
object DateFormatter {
    fun Date.format(): String = formatDateTime(this, null, true)
}
