package app.util

import android.content.Context
import androidx.compose.runtime.Composable
import app.nav.util.AppUtils.translateInContext
import app.nav.util.AppUtils.translateWithArgs
import app.nav.util.AppUtils.translateWithText

/** The app's translations as the readable sheets read them ([app.nav.util.AppUtils]' translate functions). */
object Translations {
    /** The translation of [key]. */
    fun text(key: String, context: Context): String = key.translateInContext(context)

    /** The translation of [key] with its "%@" placeholder filled by [arg]. */
    fun formatText(key: String, context: Context, arg: String): String = key.translateWithArgs(context, arg)

    /** The translation of [key] with its "%@" placeholders filled by [arg], in the composition's context. */
    @Composable
    fun textWithArg(key: String, arg: String): String = key.translateWithText(text1 = arg)
}
