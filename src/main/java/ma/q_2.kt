package ma

/** Statics of kotlin.sequences (SequencesKt). */
object q_2 {
    /** filter(predicate). */
    @JvmStatic
    fun h(sequence: Sequence<Any?>, predicate: (Any?) -> Any?): Sequence<Any?> = sequence.filter { predicate(it) == true }

    /** map(transform). */
    @JvmStatic
    fun m(sequence: Sequence<Any?>, transform: (Any?) -> Any?): Sequence<Any?> = sequence.map(transform)

    /** sortedWith(comparator). */
    @JvmStatic
    fun o(sequence: Sequence<Any?>, comparator: Comparator<Any?>): Sequence<Any?> = sequence.sortedWith(comparator)

    /** distinct(). */
    @JvmStatic
    fun p(sequence: Sequence<Any?>): Sequence<Any?> = sequence.distinct()

    /** toList(). */
    @JvmStatic
    fun q(sequence: Sequence<Any?>): List<Any?> = sequence.toList()
}
