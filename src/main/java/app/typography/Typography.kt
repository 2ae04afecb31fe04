package app.typography

/** The text styles under the names the content renderers use; see theme.AppTypography. */
typealias ParkMapConfig = config.ParkMapConfig

val LocalAppTypography = theme.LocalAppTypography

val LocalTypography = theme.LocalTypography

object ParkMapConfigLocals {
    @JvmField val local = config.LocalParkMapConfig
}
