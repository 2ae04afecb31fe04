package helpers

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalInspectionMode
import app.nav.util.AppUtils
import lt.torvabex.presentation.activity.main.MainActivity

/** Context helpers of the screens: translations and the main activity. */
object AppContexts {
    /** The translation of [key] (AppUtils.translateString); a preview shows the key itself. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun translate(key: String, context: Context, composer: Composer, changed: Int): String =
        AppUtils.translateString(context, key, composer.consume(LocalInspectionMode), false)

    /** The main activity behind [context], or null. */
    @JvmStatic
    fun mainActivity(context: Context): MainActivity? = AppUtils.findMainActivity(context)
}
