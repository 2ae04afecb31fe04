package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import dimens.Dimensions
import theme.AppColors

val LocalDimensions = dimens.LocalDimensions

private val LocalAppColors = theme.LocalAppColors

val LocalParkMapConfig = config.LocalParkMapConfig

/** The current theme values, for screens that read them through one object. */
object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    val dimens: Dimensions
        @Composable @ReadOnlyComposable get() = LocalDimensions.current
}
