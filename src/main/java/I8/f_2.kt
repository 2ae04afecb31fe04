package I8

/** kotlin.collections.AbstractMap. */
typealias f_2<K, V> = kotlin.collections.AbstractMap<K, V>
