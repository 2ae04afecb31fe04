package app.mapsheet

import config.AppSettings
import theme.AppTheme

/** The map's colour settings: the scheme used while no country's scheme is set. */
object MapSheetSettings {
    /** The build's colour theme (AppSettings.theme()). */
    fun defaultColorScheme(): AppTheme = AppSettings.theme()
}
