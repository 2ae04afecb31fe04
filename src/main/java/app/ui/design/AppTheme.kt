/*
 * Builds one AppColors per themeConfig and derives a Material 3 light colour scheme from it. It
 * then provides these colours with the app's typography, dimension, shape and service sheet
 * locals, and runs content inside MaterialTheme. The colours and ThemeColors are rebuilt when
 * themeConfig changes, while the other locals are created once and kept. LocalParkMapConfig is
 * passed on with the value it already has.
 */
package app.ui.design

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import app.ui.theme.ThemeConfig
import config.LocalParkMapConfig
import dimens.LocalAppDimens
import dimens.LocalAppDimensions
import dimens.LocalDimens
import dimens.LocalDimensions
import dimens.AppDimens
import dimens.AppDimensions
import dimens.Dimens
import dimens.Dimensions
import theme.AppColors
import theme.AppShapes
import theme.AppTypography
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.LocalServiceSheet
import theme.LocalThemeColors
import theme.LocalThemeTypography
import theme.LocalTypography
import theme.ServiceSheet
import theme.ThemeColors
import theme.ThemeTypography
import theme.Typography

/**
 * The app's theme: Material colours from [AppColors] and every colour, text style, size and shape
 * local the screens read, for the country in [themeConfig].
 */
@Composable
fun AppTheme(themeConfig: ThemeConfig, content: @Composable () -> Unit) {
    // Keyed on themeConfig even though AppColors() takes no arguments, so each new config yields a
    // fresh instance.
    val colors = remember(themeConfig) { AppColors() }
    // Keyed on the colors instance, so the scheme is rebuilt exactly when colors is.
    val scheme = remember(colors) {
        lightColorScheme(
            primary = colors.accent,
            onPrimary = AppColors.White,
            secondary = colors.parkOffStreet,
            background = colors.background.value,
            surface = colors.surface,
            onSurface = colors.textPrimary,
            onBackground = colors.textPrimary,
            error = colors.errorColor.value,
        )
    }
    CompositionLocalProvider(
        LocalAppColors provides colors,
        LocalThemeColors provides remember(themeConfig) { ThemeColors() },
        LocalAppTypography provides remember { AppTypography() },
        LocalTypography provides remember { Typography() },
        LocalThemeTypography provides remember { ThemeTypography() },
        LocalDimensions provides remember { Dimensions() },
        LocalAppDimensions provides remember { AppDimensions() },
        LocalDimens provides remember { Dimens() },
        LocalAppDimens provides remember { AppDimens() },
        LocalAppShapes provides remember { AppShapes() },
        LocalServiceSheet provides remember { ServiceSheet() },
        LocalParkMapConfig provides LocalParkMapConfig.current,
    ) {
        // Placed inside the provider, so content sees both the app's locals and the Material
        // scheme.
        MaterialTheme(colorScheme = scheme, content = content)
    }
}
