package app.coroutines

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block]; a failure other than cancellation goes to [onError] instead of the scope, so it
 * neither crashes the app nor cancels the scope's other work.
 */
fun CoroutineScope.launchCatching(onError: ((Throwable) -> Unit)?, block: suspend CoroutineScope.() -> Unit): Job =
    launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError?.invoke(e)
        }
    }
