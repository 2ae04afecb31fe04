package sequencing

/** Kotlin's generateSequence(seed, next), under its compiled argument order ([generate]). */
object SequenceBuilders {
    @JvmStatic
    fun <T : Any> generate(next: (T) -> T?, seed: T?): Sequence<T> = generateSequence(seed, next)
}
