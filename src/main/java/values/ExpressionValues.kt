package values

import com.mapbox.bindgen.Value

/** Raw values of Mapbox style values (over the stand-in's Value, stubs/). */
object ExpressionValues {
    /** The plain value that [value] holds: lists and maps hold the raw values of their items. */
    @JvmStatic
    fun toRawValue(value: Value): Any? = when (val contents = value.contents) {
        is List<*> -> contents.map { toRawValue(it as Value) }
        is Map<*, *> -> contents.entries.associate { (key, item) -> key to toRawValue(item as Value) }
        else -> contents
    }
}
