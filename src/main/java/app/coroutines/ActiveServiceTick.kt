package app.coroutines

import app.nav.util.formatElapsed
import java.util.Date
import lt.torvabex.data.local.model.ActiveService

/** Kind 0: each tick shows the time parked so far, e.g. "01:05:09". */
class ActiveServiceTick(private val model: ServiceViewModel, private val kind: Int) : suspend (ActiveService) -> Unit {
    override suspend fun invoke(service: ActiveService) {
        model.durationText.value = formatElapsed(service.startedAt, Date())
    }
}
