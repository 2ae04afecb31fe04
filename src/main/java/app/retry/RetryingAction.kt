package app.retry

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import lt.torvabex.service.TrackingService

/**
 * Suspend blocks that R8 merged into one class, picked by [kind]; [target] is what the kind casts
 * to. 2 (TrackingService, before its location updates start): the user's settings and their
 * country's public variables (the speeds and times the tracking reads) are loaded, again after the
 * service's retry delay when a request fails, at most its retry count of times; then [action] runs.
 */
class RetryingAction(
    private val target: Any?,
    private val action: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind) {
            2 -> {
                val service = target as TrackingService
                var attempt = 0
                while (true) {
                    try {
                        val settings = service.preferencesHelper.fetchSettings()
                        service.settings = settings
                        service.items = service.preferencesHelper.fetchPublicVariables(settings.countryCode ?: "")
                        break
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Tracking still starts after the last failed try, with the fallback values.
                        if (++attempt >= service.maxRetries) break
                        delay(TimeUnit.SECONDS.toMillis(service.retryDelay))
                    }
                }
                action.invoke()
            }
            else -> throw IllegalStateException("RetryingAction kind $kind is not written yet")
        }
    }
}
