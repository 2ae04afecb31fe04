package colors

/** The app's colours under the names the shared components use; see theme.AppColors. */
typealias AppColors = theme.AppColors

typealias ThemeColors = theme.ThemeColors

val LocalAppColors = theme.LocalAppColors

val LocalColors = theme.LocalAppColors

val ThemeColorsLocal = theme.LocalThemeColors

object ColorLocals {
    @JvmField val LocalAppColors = theme.LocalAppColors
    @JvmField val localColors = theme.LocalAppColors
    @JvmField val LOCAL_COLORS = theme.LocalAppColors
}

object LocalColorsHolder {
    @JvmField val LocalAppColors = theme.LocalAppColors
}

object AppColorsLocal {
    @JvmField val local = theme.LocalAppColors
}
