package app.coroutines

import lt.torvabex.data.local.model.ActiveService

/** Kind 0: each tick shows the time parked so far, e.g. "01:05:09". */
class ActiveServiceTick(private val model: ServiceViewModel, private val kind: Int) : suspend (ActiveService) -> Unit {
    override suspend fun invoke(service: ActiveService) {
        val seconds = ((System.currentTimeMillis() - service.startedAt.time) / 1000).coerceAtLeast(0)
        model.durationText.value = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
