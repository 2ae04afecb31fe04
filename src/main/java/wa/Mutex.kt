package wa

/** kotlinx.coroutines.sync.Mutex. */
typealias Mutex = kotlinx.coroutines.sync.Mutex

/** Mutex(locked). */
fun Mutex(locked: Boolean = false): Mutex = kotlinx.coroutines.sync.Mutex(locked)
