package flows

import kotlinx.coroutines.flow.MutableSharedFlow

/** Hands [value] to [flow]'s collectors without suspending (MutableSharedFlow.tryEmit). */
object FlowHelper {
    @JvmStatic
    fun <T> post(flow: MutableSharedFlow<T>, value: T): Boolean = flow.tryEmit(value)
}
