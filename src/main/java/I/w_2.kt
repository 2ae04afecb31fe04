package I

import androidx.collection.MutableObjectFloatMap
import androidx.collection.ObjectFloatMap

/** AndroidX collection's MutableObjectFloatMap; a, b, d and e are its table fields. */
typealias w_2<K> = MutableObjectFloatMap<K>

private fun field(name: String) = ObjectFloatMap::class.java.getField(name)

/** The control bytes of the table's slots (metadata). */
val MutableObjectFloatMap<*>.a: LongArray get() = field("metadata").get(this) as LongArray

/** The keys by slot (keys). */
@Suppress("UNCHECKED_CAST")
val MutableObjectFloatMap<*>.b: Array<Any?> get() = field("keys").get(this) as Array<Any?>

/** The number of slots (_capacity). */
val MutableObjectFloatMap<*>.d: Int get() = field("_capacity").getInt(this)

/** The number of entries (_size). */
var MutableObjectFloatMap<*>.e: Int
    get() = field("_size").getInt(this)
    set(value) = field("_size").setInt(this, value)
