package dispatch

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/** Statics of kotlinx.coroutines (JobKt, CoroutineScopeKt, BuildersKt) under the name the services use. */
object CoroutineLauncher {
    /** Job(). */
    @JvmStatic
    fun createJob(): CompletableJob = Job()

    /** CoroutineScope(context). */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** scope.cancel(cause). */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** launch(context, start, block) ([coroutine.CoroutineLauncher]); mask bit 1 defaults the context, bit 2 the start. */
    val launch = coroutine.CoroutineLauncher::launch
}
