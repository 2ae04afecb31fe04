/*
 * Re-exports the theme's typography locals and config's ParkMapConfig under the names the screens
 * use. Each holder field is the same instance as its source, so a screen can read it through any
 * of these names.
 */
package typography

/** The app's text styles under the names the screens use; see theme.AppTypography. */
typealias AppTypography = theme.AppTypography

typealias Typography = theme.Typography

typealias ParkMapConfig = config.ParkMapConfig

val LocalAppTypography = theme.LocalAppTypography

val LocalTypography = theme.LocalTypography

val LocalParkMapConfig = config.LocalParkMapConfig

object AppTypographyLocal {
    @JvmField val local = theme.LocalAppTypography
}

object AppTypographyLocals {
    @JvmField val typography = theme.LocalAppTypography
}

object TypographyLocals {
    /**
     * Despite its name, this holds theme.LocalAppTypography. The theme.LocalTypography local is
     * localTypography, two lines down.
     */
    @JvmField val LocalTypography = theme.LocalAppTypography
    @JvmField val local = theme.LocalAppTypography
    @JvmField val localTypography = theme.LocalTypography
}

object ParkMapConfigLocal {
    @JvmField val local = config.LocalParkMapConfig
}
