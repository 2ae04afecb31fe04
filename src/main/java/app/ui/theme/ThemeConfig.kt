package app.ui.theme

/**
 * The theme for the country chosen in the settings; a null code is the theme before settings load.
 */
data class ThemeConfig(val countryCode: String?) {
    companion object {
        fun fromCountryCode(countryCode: String?): ThemeConfig = ThemeConfig(countryCode)
    }
}
