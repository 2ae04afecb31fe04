package coroutines

import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx.coroutines.Dispatchers. */
object Dispatchers {
    /** Dispatchers.Main. */
    @JvmField
    val MAIN: MainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
}
