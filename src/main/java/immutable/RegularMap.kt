package immutable

import com.google.common.collect.ImmutableMap

/** com.google.common.collect.RegularImmutableMap. */
object RegularMap {
    /** The empty immutable map. */
    @JvmField
    val EMPTY: ImmutableMap<Any?, Any?> = ImmutableMap.of()
}
