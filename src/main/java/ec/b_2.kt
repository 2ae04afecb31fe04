package ec

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.AppTypography

/** Obfuscated holder of the text styles' composition local: `b_2.a` is [theme.LocalAppTypography]. */
object b_2 {
    @JvmField
    val a: ProvidableCompositionLocal<AppTypography> = theme.LocalAppTypography
}
