package app.motion

import androidx.compose.animation.core.Animatable

/** The animated value an animate*AsState runs: Compose's [Animatable]. */
typealias MotionValue = Animatable<*, *>
