package H8

/** Statics of kotlin (LazyKt). */
object h_2 {
    /** lazy(initializer). */
    @JvmStatic
    fun <T> b(initializer: () -> T): Lazy<T> = lazy(initializer)
}
