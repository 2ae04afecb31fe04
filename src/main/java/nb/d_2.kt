package nb

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Obfuscated holder of AlphaKt: f(modifier, alpha) = Modifier.alpha. */
object d_2 {
    @JvmStatic
    fun f(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
