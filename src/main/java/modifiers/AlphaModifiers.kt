package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Alias of AlphaKt: withAlpha and alpha are Modifier.alpha. */
object AlphaModifiers {
    @JvmStatic
    fun withAlpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
