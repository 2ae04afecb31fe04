package collections

/** kotlin.collections' listOf(vararg) under the name the Java holders call it by. */
object ListUtils {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)
}
