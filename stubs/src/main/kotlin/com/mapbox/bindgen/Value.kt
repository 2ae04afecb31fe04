// Stand-in for Mapbox bindgen's Value (not served by any registry): a holder of a style value (null, Boolean,
// Long, Double, String, a list of Values or a map of String to Value), as the app reads it through contents.
package com.mapbox.bindgen

open class Value(val contents: Any?) {
    override fun equals(other: Any?): Boolean = other is Value && other.contents == contents

    override fun hashCode(): Int = contents?.hashCode() ?: 0

    override fun toString(): String = contents.toString()

    companion object {
        @JvmStatic
        fun nullValue(): Value = Value(null)
    }
}
