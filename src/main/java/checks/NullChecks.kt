package checks

/** Kotlin's null check of the compiled code (kotlin.jvm.internal.Intrinsics.checkNotNull). */
object NullChecks {
    @JvmStatic
    fun checkNotNull(value: Any?) {
        kotlin.checkNotNull(value)
    }
}
