package I8

/** Statics of kotlin.collections (CollectionsKt). */
object w_2 {
    /** listOf(element). */
    @JvmStatic
    fun <T> c(element: T): List<T> = listOf(element)
}
