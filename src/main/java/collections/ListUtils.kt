package collections

/** kotlin.collections' listOf(vararg) under the name the Java holders call it by. */
object ListUtils {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)

    /** kotlin.collections' throwIndexOverflow: an index counted past Int.MAX_VALUE. */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
