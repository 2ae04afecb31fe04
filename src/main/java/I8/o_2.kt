package I8

/** kotlin.collections.ArrayDeque. */
typealias o_2<E> = kotlin.collections.ArrayDeque<E>
