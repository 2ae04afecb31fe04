package ac

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.AppShapes

/** Obfuscated holder of the app shapes' composition local: `b_2.e` is [theme.LocalAppShapes]. */
object b_2 {
    @JvmField
    val e: ProvidableCompositionLocal<AppShapes> = theme.LocalAppShapes
}
