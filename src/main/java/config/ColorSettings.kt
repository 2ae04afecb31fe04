package config

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import lt.torvabex.R
import theme.AppTheme

/**
 * The colour settings of this build: the colour theme that AppSettings names. [DEFAULT_INSTANCE] holds
 * the one instance, and [current] reads it.
 */
class ColorSettings private constructor() {
    /** The build's colour theme. */
    fun theme(): AppTheme = AppSettings.theme()

    /** The colour theme of the country the app is set up for (the map's location puck follows it). */
    val country: StateFlow<AppTheme?> = MutableStateFlow(AppSettings.theme())

    /** The colour resource of the theme's primary colour (notifications are tinted with it). */
    fun getPrimaryColor(): Int = R.color.colorPrimary

    /**
     * The country code the app follows while no settings name one: "lv", the fallback of every country
     * choice in the app (the PIN screen's theme and text defaults read it).
     */
    fun getRegion(): String = "lv"

    companion object {
        @JvmField
        val DEFAULT_INSTANCE: Lazy<ColorSettings> = lazy { ColorSettings() }

        val current: ColorSettings
            get() = DEFAULT_INSTANCE.value
    }
}
