package K

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** Compose animation's EnterExitTransitionKt; the last argument is the mask of defaulted parameters. */
object O_2 {
    /** fadeIn(animationSpec), from alpha 0. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(animationSpec: FiniteAnimationSpec<*>, defaults: Int): EnterTransition =
        fadeIn(animationSpec as FiniteAnimationSpec<Float>)

    /** fadeOut(animationSpec), to alpha 0. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(animationSpec: FiniteAnimationSpec<*>, defaults: Int): ExitTransition =
        fadeOut(animationSpec as FiniteAnimationSpec<Float>)
}
