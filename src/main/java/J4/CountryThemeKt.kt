package J4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.design.AppTheme
import app.ui.theme.ThemeConfig

/** The app's theme for a country (region), in the compiled form the PIN screen's content calls. */
object CountryThemeKt {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CountryTheme(region: String?, content: Function2<Composer, Int, *>, composer: Composer, changed: Int) {
        val themed: @Composable () -> Unit = {
            AppTheme(ThemeConfig.fromCountryCode(region)) { (content as @Composable () -> Unit)() }
        }
        (themed as (Composer, Int) -> Unit)(composer, changed)
    }
}
