package N8

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A suspend lambda (kotlin.coroutines.jvm.internal.SuspendLambda, internal to the standard library)
 * whose state machine is written by hand in invokeSuspend(Any?). Each resumption runs
 * invokeSuspend with the raw result (the value, or the failure that H8.n_2.b throws) on the
 * coroutine's dispatcher and hands a finished value or failure on to the completion.
 */
abstract class i_2(private val arity: Int, completion: Continuation<*>?) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    override val context: CoroutineContext
        get() = completion!!.context

    /** The number of parameters of the lambda. */
    fun getArity(): Int = arity

    /** One step of the state machine; returns the value or the suspension marker. */
    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { H8.n_2.createFailure(it) } ?: result.getOrNull()
        val context = context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context) { step(raw) }
        } else {
            step(raw)
        }
    }

    private fun step(raw: Any?) {
        val outcome = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
