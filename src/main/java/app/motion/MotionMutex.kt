package app.motion

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/**
 * The mutex of one animation (Compose animation-core's MutatorMutex, internal to the library): the
 * mutation that holds the right to run, and the lock the running block holds.
 */
class MotionMutex {
    val currentMutation = AtomicReference<MotionMutation?>(null)
    val mutex = Mutex()
}
