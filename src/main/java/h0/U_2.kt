package h0

import androidx.compose.runtime.MutableState

/** Compose runtime's [MutableState]. */
typealias U_2<T> = MutableState<T>
