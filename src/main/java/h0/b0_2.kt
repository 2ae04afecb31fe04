package h0

import androidx.compose.runtime.MutableState

/** The snapshot state object behind mutableStateOf(), used through [MutableState]. */
typealias b0_2 = MutableState<Any?>
