package color

import config.AppSettings
import config.ConfigHolder

/** Where the colour settings of the app come from: [config] is the build's settings. */
object ColorSettings {
    @JvmStatic
    val config: ConfigHolder
        get() = AppSettings
}
