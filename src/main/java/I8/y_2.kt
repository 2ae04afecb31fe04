package I8

/** Statics of kotlin.collections (CollectionsKt). */
object y_2 {
    /** The size of a collection, or the default for other iterables (collectionSizeOrDefault). */
    @JvmStatic
    fun l(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
