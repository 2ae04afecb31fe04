package oa

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers. */
object L_2 {
    /** Dispatchers.IO. */
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO
}
