package app.foregroundwork

import android.content.Context
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.awaitWithin
import androidx.work.impl.model.WorkSpec
import app.country.WorkAwaiter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies that R8 merged into one class, picked by [kind]. 23: an expedited work below API
 * 31 is moved into the foreground with the notification its worker gives, before it starts.
 */
class ForegroundBlock(
    private val worker: ListenableWorker,
    private val spec: WorkSpec,
    private val notifier: ForegroundUpdater,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            23 -> {
                val foregroundInfo = worker.foregroundInfoAsync.awaitWithin(worker)
                    ?: throw IllegalStateException("Worker was marked important (${spec.workerClassName}) but did not provide ForegroundInfo")
                Logger.get().debug(WorkAwaiter.TAG, "Updating notification for ${spec.workerClassName}")
                notifier.setForegroundAsync(context, worker.id, foregroundInfo).awaitWithin(worker)
            }
            else -> throw IllegalStateException("ForegroundBlock kind $kind is not written yet")
        }
    }
}
