package app.util

/** Kotlin's null check (Intrinsics.checkNotNull) that R8 left before a call it inlined (DialogUtils.joinToString). */
object Elements {
    @JvmStatic
    fun check(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)
}
