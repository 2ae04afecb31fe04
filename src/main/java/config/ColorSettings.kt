package config

import theme.AppTheme

/**
 * The colour settings of this build: the colour theme that AppSettings names. [DEFAULT_INSTANCE] holds
 * the one instance, and [current] reads it.
 */
class ColorSettings private constructor() {
    /** The build's colour theme. */
    fun theme(): AppTheme = AppSettings.theme()

    companion object {
        @JvmField
        val DEFAULT_INSTANCE: Lazy<ColorSettings> = lazy { ColorSettings() }

        val current: ColorSettings
            get() = DEFAULT_INSTANCE.value
    }
}
