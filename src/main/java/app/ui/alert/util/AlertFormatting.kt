package app.ui.alert.util

import android.content.Context
import androidx.compose.runtime.Composer
import app.compose.ComposableCalls
import app.nav.util.AppUtils
import lt.torvabex.data.local.type.AlertNotificationType

/** The texts and colours of the alert notification rows. */
object AlertFormatting {
    /** The translation of the alert's text [key] (the key itself when none is loaded). */
    @JvmStatic
    fun parse(key: String?, context: Context, composer: Composer, changed: Int): String =
        AppUtils.translate(key.orEmpty(), context, composer, changed)

    /** The icon colour of alerts of [type], as a packed colour (AppUtils' getColor). */
    @JvmStatic
    fun iconColor(type: AlertNotificationType, composer: Composer): Long =
        ComposableCalls.run(composer, 0) { with(AppUtils) { type.getColor() } }
}
