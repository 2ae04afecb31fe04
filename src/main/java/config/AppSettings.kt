package config

import theme.AppTheme

/**
 * Settings of this build of the app: its colour theme and how the status bar follows the screens.
 */
object AppSettings {
    /** The settings themselves; also reachable as [instance]. */
    val instance: AppSettings get() = this

    fun instance(): AppSettings = this

    /** The map screen keeps its status bar as the map style sets it. */
    val mapStyleFixed: Boolean = false

    /** Routes whose status bar is drawn light; none in this build. */
    val lightRoutes: List<String>? = null

    /** The theme's colours as hex strings, for the map's asset colours. */
    val clientTheme: ClientTheme = ClientTheme(
        ClientTheme.Mode(
            colorPrimary = "#1A1C1F",
            colorAccent = "#1E6FD9",
            colorSecondary = "#6A3FB5",
            colorTextSecondary = "#6B7078",
            errorMain = "#D32F2F",
            successMain = "#2E7D32",
        )
    )

    fun theme(): AppTheme = AppTheme.LightGreenDarkGray

    /** The theme's colours; [mode] is null when the build has none. */
    class ClientTheme(val mode: Mode?) {
        class Mode(
            val colorPrimary: String,
            val colorAccent: String,
            val colorSecondary: String,
            val colorTextSecondary: String,
            val errorMain: String,
            val successMain: String,
        )
    }
}
