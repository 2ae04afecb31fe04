/*
 * Wraps a delegate continuation so its result is delivered once: getOrThrow returns it if
 * resumeWith ran first, otherwise it is forwarded to the delegate. One volatile field, changed
 * only through a compare-and-set updater, moves from UNDECIDED to a stored value or
 * COROUTINE_SUSPENDED, then from COROUTINE_SUSPENDED to RESUMED. Any further resumeWith throws.
 */
package coroutine.safe

import app.core.ResultFailure
import app.coroutines2.CoroutineSingletons
import app.coroutines2.CoroutineSingletons.COROUTINE_SUSPENDED
import app.coroutines2.CoroutineSingletons.RESUMED
import app.coroutines2.CoroutineSingletons.UNDECIDED
import coroutine.frame.CoroutineStackFrame
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext

/**
 * A null initialResult acts as a stored null: getOrThrow returns null and resumeWith throws.
 */
class SafeContinuation<T>(
    @JvmField val delegate: Continuation<T>,
    initialResult: CoroutineSingletons?
) : Continuation<T>, CoroutineStackFrame {

    constructor(delegate: Continuation<T>) :
        this(delegate, UNDECIDED)

    override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame

    /**
     * Must stay volatile and keep this name, because the RESULT updater binds to it by name.
     */
    @Volatile
    private var result: Any? = initialResult

    override val context: CoroutineContext get() = delegate.context

    override fun resumeWith(result: Any?) {
        while (true) { // lock-free loop
            val cur = this.result // atomic read
            when {
                // Resumed before getOrThrow: the value is kept for getOrThrow and the delegate is
                // not called. A lost CAS loops and reads again.
                cur === UNDECIDED -> if (RESULT.compareAndSet(this, UNDECIDED, result)) return
                cur === COROUTINE_SUSPENDED -> if (RESULT.compareAndSet(this, COROUTINE_SUSPENDED, RESUMED)) {
                    delegate.resumeWith(result)
                    return
                }
                else -> throw IllegalStateException("Already resumed")
            }
        }
    }

    // Returns the stored value, suspends when still undecided, or rethrows a stored failure.
    fun getOrThrow(): Any? {
        var result = this.result // atomic read
        if (result === UNDECIDED) {
            // If this CAS fails, a resume raced in, so the field is read again.
            if (RESULT.compareAndSet(this, UNDECIDED, COROUTINE_SUSPENDED)) return COROUTINE_SUSPENDED
            result = this.result
        }
        return when {
            // RESUMED means the value already went to the delegate, so the caller still sees
            // suspension.
            result === RESUMED -> COROUTINE_SUSPENDED
            result is ResultFailure -> throw result.exception
            else -> result
        }
    }

    override fun toString(): String = "SafeContinuation for $delegate"

    private companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val RESULT: AtomicReferenceFieldUpdater<SafeContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                SafeContinuation::class.java,
                Any::class.java as Class<Any?>,
                "result"
            )
    }
}
