package oa

import kotlinx.coroutines.CancellableContinuation

/** kotlinx.coroutines.CancellableContinuation. */
typealias h_2<T> = CancellableContinuation<T>

/** cancel(cause). */
fun CancellableContinuation<*>.i(cause: Throwable?): Boolean = cancel(cause)
