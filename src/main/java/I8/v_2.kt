package I8

/** Statics of kotlin.collections (CollectionsKt). */
object v_2 {
    /** listOf(elements). */
    @JvmStatic
    fun <T> I(vararg elements: T): List<T> = listOf(*elements)
}
