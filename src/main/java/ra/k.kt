package ra

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** Statics of kotlinx.coroutines.flow (SharedFlowKt, StateFlowKt). */
object k {
    /** MutableSharedFlow() with the replay given; the mask marks the defaulted arguments. */
    @JvmStatic
    fun b(replay: Int, @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?): MutableSharedFlow<Any?> =
        MutableSharedFlow(replay)

    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** emit(value) to the flow. */
    @JvmStatic
    suspend fun i(flow: MutableSharedFlow<Any?>, value: Any?) = flow.emit(value)
}

/** compareAndSet(expect, update). */
fun <T> MutableStateFlow<T>.l(expect: T, update: T): Boolean = compareAndSet(expect, update)
