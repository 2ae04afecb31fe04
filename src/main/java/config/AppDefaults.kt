package config

/** The build's settings holder as the fee rows reach it before reading the fallback currency. */
object AppDefaults {
    /** The build's settings ([ColorSettings.current]). */
    @JvmStatic
    val provider: ColorSettings get() = ColorSettings.current
}
