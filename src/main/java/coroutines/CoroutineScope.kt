package coroutines

/** kotlinx.coroutines.CoroutineScope. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
