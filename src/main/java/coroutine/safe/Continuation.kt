/*
 * Minimal continuation contract: a context plus an untyped resumeWith callback.
 */
package coroutine.safe

import kotlin.coroutines.CoroutineContext

interface Continuation<in T> {
    val context: CoroutineContext
    fun resumeWith(result: Any?)
}
