package I8

/** Statics of kotlin.collections (ArraysKt). */
object s_2 {
    /** asList(). */
    @JvmStatic
    fun <T> c(array: Array<T>): List<T> = array.asList()
}
