package app.country

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.awaitWithin
import com.google.common.util.concurrent.ListenableFuture

/** How a started work is awaited (work-runtime's WorkerWrapper). */
object WorkAwaiter {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WorkerWrapper")

    /** The result of [future]; cancelling the waiting coroutine stops [worker]. */
    suspend fun <T> awaitWork(future: ListenableFuture<T>, worker: ListenableWorker): T = future.awaitWithin(worker)
}
