package models

import androidx.compose.animation.core.AnimationVector1D

/**
 * Compose animation-core's AnimationVector1D, the parameter of Float.VectorConverter's back
 * conversion `{ it.value }`.
 */
typealias ItemModel = AnimationVector1D

/** AnimationVector1D.value. */
val AnimationVector1D.displayValue: Float get() = value
