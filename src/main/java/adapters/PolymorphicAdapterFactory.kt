package adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter

/** moshi-adapters' EnumJsonAdapter: an enum read and written by its constant names. */
object PolymorphicAdapterFactory {
    @JvmStatic
    fun <T : Enum<T>> create(enumType: Class<T>): EnumJsonAdapter<T> = EnumJsonAdapter.create(enumType)
}

/** EnumJsonAdapter.withUnknownFallback: a name the app does not know reads as [fallback]. */
fun <T : Enum<T>> EnumJsonAdapter<T>.defaultTo(fallback: T?): EnumJsonAdapter<T> = withUnknownFallback(fallback)

/** JsonAdapter.nullSafe: JSON null reads and writes as null. */
fun <T> JsonAdapter<T>.make(): JsonAdapter<T> = nullSafe()
