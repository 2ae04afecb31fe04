package app.material

import app.motion.MutationInterruptedException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/** The mutex of a Material component's state (material's internal mutator mutex). */
class MaterialMutex {
    val currentMutation = AtomicReference<MaterialMutation?>(null)
    val mutex = Mutex()

    companion object {
        /**
         * Takes the slot for [mutation]: a holder of lower or equal priority is displaced and its job
         * cancelled; a holder of higher priority keeps it and the claim fails.
         */
        fun claim(mutex: MaterialMutex, mutation: MaterialMutation) {
            while (true) {
                val old = mutex.currentMutation.get()
                if (old != null && !mutation.canInterrupt(old)) {
                    throw CancellationException("Current mutation had a higher priority")
                }
                if (mutex.currentMutation.compareAndSet(old, mutation)) {
                    old?.job?.cancel(MutationInterruptedException())
                    return
                }
            }
        }
    }
}
