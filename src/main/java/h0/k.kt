package h0

import androidx.compose.runtime.Composer

/** Composer.Companion: [a] is Composer.Empty, the value an unfilled remember slot holds. */
object k {
    @JvmField
    val a: Any = Composer.Empty
}
