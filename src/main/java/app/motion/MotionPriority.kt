package app.motion

/** Mutation priorities of a [MotionMutex] (0 default, higher wins): compare gives their order. */
object MotionPriority {
    fun compare(priority: Int, other: Int): Int = priority.compareTo(other)
}
