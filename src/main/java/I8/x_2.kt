package I8

/** Statics of kotlin.collections (CollectionsKt). */
object x_2 {
    /** listOf(elements). */
    @JvmStatic
    fun <T> g(vararg elements: T): List<T> = listOf(*elements)

    /** mutableListOf(elements). */
    @JvmStatic
    fun <T> i(vararg elements: T): MutableList<T> = mutableListOf(*elements)
}
