package I8

/** kotlin.collections.AbstractList. */
typealias h_2 = kotlin.collections.AbstractList<*>

/** get(index). */
fun kotlin.collections.AbstractList<*>.d(index: Int): Any? = get(index)
