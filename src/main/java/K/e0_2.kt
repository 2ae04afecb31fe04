package K

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.IntSize

/**
 * Compose animation's SizeAnimationModifierNode (animateContentSize), internal in the library: it
 * stands here as the public part the size animation reads, its spec (`J`, animationSpec).
 */
typealias e0_2 = AnimationSpec<IntSize>

val e0_2.J: AnimationSpec<IntSize> get() = this
