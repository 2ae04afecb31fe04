package coroutines

import app.service.LiveNotificationCoroutine
import kotlin.coroutines.Continuation
import lt.torvabex.service.LiveNotificationService

/** The coroutine LiveNotificationService launches: it runs [action], its API errors mapped by the service. */
class NetworkActionRunner(
    private val service: LiveNotificationService,
    private val action: LiveNotificationCoroutine,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        LiveNotificationService.callWithErrorMapping(service) { action.run() }
    }
}
