package theme

import config.AppSettings

/**
 * The colour themes the app is built with; the screens pick icon variants by it.
 */
enum class AppTheme {
    LightGreenDarkGray;

    /** The accent colour (a colour resource) of the app's notifications in this theme. */
    fun notificationColor(): Int = android.R.color.holo_green_dark

    companion object {
        @JvmField
        val LocalAppColors = theme.LocalAppColors

        /** The theme of this build. */
        @JvmStatic
        fun current(): AppTheme = AppSettings.theme()
    }
}
