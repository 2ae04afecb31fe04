package app.adapter

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** Obfuscated holder of Compose's font factory (FontKt): [f] is Font(resId, weight) in the normal style. */
object f_2 {
    @JvmStatic
    fun f(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
