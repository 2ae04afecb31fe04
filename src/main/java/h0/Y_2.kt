package h0

import androidx.compose.runtime.MutableIntState

/** Compose runtime's [MutableIntState]: h() reads, i(x) writes intValue. */
typealias Y_2 = MutableIntState

fun MutableIntState.h(): Int = intValue

fun MutableIntState.i(value: Int) {
    intValue = value
}
