package h0

import androidx.compose.runtime.State

/** Compose runtime's [State]. */
typealias G0_2<T> = State<T>
