package I8

/** Statics of kotlin.collections (CollectionsKt). */
object F_2 {
    /** first(). */
    @JvmStatic
    fun E(list: List<*>): Any? = list.first()

    /** firstOrNull(). */
    @JvmStatic
    fun G(iterable: Iterable<*>): Any? = iterable.firstOrNull()

    /** joinToString(separator, prefix, postfix, transform); mask bits mark the defaulted arguments. */
    @JvmStatic
    fun L(
        iterable: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int,
    ): String = iterable.joinToString(
        separator = if (mask and 1 != 0 || separator == null) ", " else separator,
        prefix = if (mask and 2 != 0 || prefix == null) "" else prefix,
        postfix = if (mask and 4 != 0 || postfix == null) "" else postfix,
        transform = if (mask and 32 != 0) null else transform,
    )

    /** last(). */
    @JvmStatic
    fun N(list: List<*>): Any? = list.last()

    /** plus(element). */
    @JvmStatic
    fun U(collection: Collection<*>, element: Any?): List<Any?> = collection + element

    /** toList(). */
    @JvmStatic
    fun V(iterable: Iterable<*>): List<Any?> = iterable.toList()

    /** toList(). */
    @JvmStatic
    fun g0(iterable: Iterable<*>): List<Any?> = iterable.toList()

    /** asSequence(). */
    @JvmStatic
    fun x(iterable: Iterable<*>): Sequence<Any?> = iterable.asSequence()
}
