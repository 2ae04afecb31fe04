package yd

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.background.tasks.BaseActivity
import app.nav.util.AppUtils
import app.nav.util.AppUtils.getColor
import app.nav.util.AppUtils.translate
import lt.torvabex.data.local.type.AlertNotificationType
import lt.torvabex.presentation.activity.main.MainActivity
import slots.compiledForm

/** Obfuscated holder of the app's localisation helpers (app.nav.util.AppUtils) as the decompiled components call them. */
@Suppress("UNCHECKED_CAST")
object a_2 {
    /** The BaseActivity behind [context], or null. */
    @JvmStatic
    fun c(context: Context): BaseActivity? = AppUtils.findBaseActivity(context)

    /** The MainActivity behind [context], or null. */
    @JvmStatic
    fun d(context: Context): MainActivity? = AppUtils.findMainActivity(context)

    /** [text] translated, through [context] or, when null, the composition's context. */
    @JvmStatic
    fun i(text: String, context: Context?, composer: Composer, defaults: Int): String {
        val translate: @Composable (String, Context?) -> String = { key, ctx -> key.translate(ctx) }
        return compiledForm<(String, Context?, Composer, Int) -> String>(translate)(text, context, composer, 0)
    }

    /** The packed colour of an alert of [type]. */
    @JvmStatic
    fun e(type: AlertNotificationType, composer: Composer): Long {
        val color: @Composable (AlertNotificationType) -> Long = { it.getColor() }
        return compiledForm<(AlertNotificationType, Composer, Int) -> Long>(color)(type, composer, 0)
    }
}
