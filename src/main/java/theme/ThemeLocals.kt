package theme

/** Holders of the theme locals under the names the screens use. */
object ThemeLocals {
    @JvmField val LOCAL_SHAPES = LocalAppShapes
    @JvmField val TYPOGRAPHY = LocalTypography
}

object ColorLocals {
    @JvmField val localColors = LocalAppColors
}

object AppColorLocals {
    @JvmField val colors = LocalAppColors
}
