package h0

import androidx.compose.runtime.MutableLongState

/** Compose runtime's [MutableLongState]: h() reads, i(x) writes longValue. */
typealias Z_2 = MutableLongState

fun MutableLongState.h(): Long = longValue

fun MutableLongState.i(value: Long) {
    longValue = value
}
