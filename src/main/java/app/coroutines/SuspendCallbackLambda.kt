/*
 * Runs one of two suspending bodies for a ServicesViewModel, chosen by variant. It follows the
 * usual coroutine state machine: label 0 runs the body, and label 1 handles a resume. Variant 0
 * pauses updates and signals the car service only while a service is active. Variant 1 runs
 * ServicesUpdater.update.
 */
package app.coroutines

class SuspendCallbackLambda(
    val owner: ServicesViewModel,
    continuation: L8.a_2<*>?,
    val variant: Int,
) : N8.i_2(1, continuation), (Any?) -> Any? {
    /**
     * 0 means the body has not run yet, and 1 means it is waiting to resume. Any other value
     * throws on resume.
     */
    var label: Int = 0

    /**
     * Each call builds a new instance bound to the given continuation and keeps the same owner and
     * variant.
     */
    override fun create(continuation: L8.a_2<*>): L8.a_2<Unit> {
        when (variant) {
            0 -> return SuspendCallbackLambda(owner, continuation, 0)
            else -> return SuspendCallbackLambda(owner, continuation, 1)
        }
    }

    /**
     * Starts a new instance rather than this one, so each invocation has its own label.
     */
    override fun invoke(p1: Any?): Any? {
        val continuation = p1 as L8.a_2<*>
        when (variant) {
            0 -> return (create(continuation) as SuspendCallbackLambda).invokeSuspend(Unit)
            else -> return (create(continuation) as SuspendCallbackLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val suspended: Any = M8.a_2.COROUTINE_SUSPENDED
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine")
                    }
                    H8.n_2.b(result)
                } else {
                    H8.n_2.b(result)
                    this.label = 1
                    if (owner.activeService != null) {
                        owner.pauseUpdates()
                        (owner.service.j.i as androidx.car.app.x_2).d()
                    }
                    if (true == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val suspended: Any = M8.a_2.COROUTINE_SUSPENDED
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine")
                    }
                    H8.n_2.b(result)
                } else {
                    H8.n_2.b(result)
                    this.label = 1
                    // If the update suspends, the marker is returned and the later resume comes
                    // back with label 1 and finishes with Unit.
                    if (ServicesUpdater.update(owner) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
