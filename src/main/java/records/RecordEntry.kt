package records

/**
 * Compose animation-core's AnimationVector1D (its `value`), the parameter of Dp.VectorConverter's
 * back conversion `{ Dp(it.value) }`.
 */
typealias RecordEntry = androidx.compose.animation.core.AnimationVector1D
