package app.theme

/** The theme under the names the map and sheet screens use; see the theme package. */
typealias AppTheme = theme.AppTheme

typealias ThemeColors = theme.ThemeColors

typealias Dimensions = dimens.Dimensions

val LocalAppColors = theme.LocalAppColors

val LocalDimensions = dimens.LocalDimensions

/** Horizontal padding and the other screen sizes. */
val LocalSpacing = dimens.LocalDimensions

val LocalShapes = theme.LocalAppShapes

object AppColorsLocal {
    @JvmField val LocalColors = theme.LocalAppColors
}

object ThemeColorsLocal {
    @JvmField val local = theme.LocalThemeColors
}

object ThemeColorsLocals {
    @JvmField val local = theme.LocalThemeColors
}
