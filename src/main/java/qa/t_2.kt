package qa

import kotlinx.coroutines.channels.SendChannel

/** kotlinx.coroutines.channels.SendChannel. */
typealias t_2 = SendChannel<Any?>

/** trySend(element), as the failure or the sent value. */
fun SendChannel<Any?>.h(element: Any?): Any? = trySend(element).let { if (it.isFailure) k(it.exceptionOrNull()) else it.getOrNull() }
