package lazy

/** kotlin's lazy(initializer) (LazyKt), for Java callers. */
object LazyFactory {
    @JvmStatic
    fun create(initializer: () -> Any?): ConfigHolder = object : ConfigHolder, Lazy<Any?> by lazy(initializer) {}
}
