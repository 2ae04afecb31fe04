package app.util2

import lt.torvabex.R

/** The colour settings of the app's theme as resources, for what is drawn outside Compose (notifications). */
object AppSettings {
    /** The settings in use. */
    fun current(): AppSettings = this

    /** The theme's primary colour. */
    fun colorRes(): Int = R.color.colorPrimary
}
