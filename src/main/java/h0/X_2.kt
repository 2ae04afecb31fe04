package h0

import androidx.compose.runtime.MutableFloatState

/** Compose runtime's [MutableFloatState]: h() reads, i(x) writes floatValue. */
typealias X_2 = MutableFloatState

fun MutableFloatState.h(): Float = floatValue

fun MutableFloatState.i(value: Float) {
    floatValue = value
}
