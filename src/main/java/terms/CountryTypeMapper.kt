package terms

import config.AppSettings
import theme.AppTheme

/** The colour scheme the app shows for a country. */
object CountryTypeMapper {
    /** This build has one colour scheme, the build's theme, whatever the country. */
    fun colorSchemeForCountry(@Suppress("UNUSED_PARAMETER") countryCode: String): AppTheme = AppSettings.theme()
}
