package runtime

import androidx.compose.runtime.MutableState

/** Compose runtime's [MutableState]. */
typealias MutableValue = MutableState<Any?>
