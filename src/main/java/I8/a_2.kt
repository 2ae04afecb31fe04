package I8

/** kotlin.collections.AbstractCollection. */
typealias a_2<E> = kotlin.collections.AbstractCollection<E>
