package h0

import androidx.compose.runtime.MutableState

/** Compose runtime's [MutableState]. */
typealias U_2<T> = MutableState<T>

/** MutableState.value, written through its Java setter name. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
