package app.material

import kotlinx.coroutines.Job

/** One claim on a [MaterialMutex] at [priority]; its [job] is cancelled when it is displaced. */
class MaterialMutation(val priority: MutationPriority, val job: Job) {
    fun canInterrupt(other: MaterialMutation): Boolean = priority >= other.priority
}
