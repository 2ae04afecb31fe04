package K

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntSize

/**
 * Compose animation's SizeAnimationModifierNode.AnimData (animateContentSize), internal in the
 * library: it stands here as the public part it carries, its size [Animatable] (`a`, AnimData.anim).
 */
typealias c0_2 = Animatable<IntSize, AnimationVector2D>

val c0_2.a: Animatable<IntSize, AnimationVector2D> get() = this
