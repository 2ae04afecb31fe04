package state

import androidx.compose.runtime.MutableFloatState

/** Compose runtime's [MutableFloatState]; update(x) writes floatValue. */
typealias FloatHolder = MutableFloatState

fun MutableFloatState.update(value: Float) {
    floatValue = value
}
