package bc

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.AppColors

/** Obfuscated holder of the app colours' composition local: `b_2.a` is [theme.LocalAppColors]. */
object b_2 {
    @JvmField
    val a: ProvidableCompositionLocal<AppColors> = theme.LocalAppColors
}
