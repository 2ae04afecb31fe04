package palette

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colours of the phone input's buttons. */
@Immutable
class Palette {
    @JvmField val buttonBackground: State<Color> = mutableStateOf(theme.AppColors.Blue)
    @JvmField val buttonTint: State<Color> = mutableStateOf(theme.AppColors.White)

    fun primary(): Color = theme.AppColors.Blue
}

object PaletteLocals {
    @JvmField val PALETTE = staticCompositionLocalOf { Palette() }
}

/** The app's colours under the names the service screens use; see theme.AppColors. */
typealias AppColors = theme.AppColors

val ThemeColorsLocal = theme.LocalThemeColors

object ColorLocals {
    @JvmField val local = theme.LocalAppColors
}
