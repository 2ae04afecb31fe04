package runtime

/** Composer.Companion: [EMPTY] is Composer.Empty, the value an unfilled remember slot holds. */
object Remembered {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
