@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.motion

import androidx.compose.material.ripple.RippleAnimation

/** material-ripple's RippleAnimation: one ripple's fade in, spread and fade out (internal there). */
internal typealias MotionJob = RippleAnimation

/** Runs the ripple's animation to its end (RippleAnimation.animate). */
internal suspend fun RippleAnimation.run() = animate()
