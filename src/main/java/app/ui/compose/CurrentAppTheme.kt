package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import theme.LocalAppColors
import theme.LocalThemeTypography
import theme.ThemeTypography

/** The text colours of the current theme ([LocalAppColors]) as the asset cards read them. */
class CurrentAppColors(val primaryTextColor: State<Color>, val secondaryTextColor: State<Color>)

/** The current theme's text colours. */
@Composable
fun currentAppColors(): CurrentAppColors {
    val colors = LocalAppColors.current
    return remember(colors) { CurrentAppColors(mutableStateOf(colors.textPrimary), mutableStateOf(colors.textSecondary)) }
}

/** The current theme's text styles ([LocalThemeTypography]: its body text). */
@Composable
fun currentAppTypography(): ThemeTypography = LocalThemeTypography.current
