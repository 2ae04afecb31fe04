package va

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.scheduling.DefaultIoScheduler. */
object d_2 {
    /** Dispatchers.IO. */
    @JvmField
    val d: CoroutineDispatcher = Dispatchers.IO
}
