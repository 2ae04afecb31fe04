package app.motion

import java.util.concurrent.CancellationException

/** Cancels a mutation that a newer one displaced (the library's own is internal to it). */
class MutationInterruptedException : CancellationException("Mutation interrupted") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
