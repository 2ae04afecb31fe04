/*
 * Exposes Dispatchers.IO as a static INSTANCE field for callers that read it that way.
 */
package dispatchcore

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.scheduling.DefaultIoScheduler: INSTANCE is Dispatchers.IO. */
object IoDispatcher {
    @JvmField
    val INSTANCE: CoroutineDispatcher = Dispatchers.IO
}
