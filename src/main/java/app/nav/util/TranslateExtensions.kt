package app.nav.util

import android.content.Context
import app.nav.util.AppUtils.translateInContext
import app.nav.util.AppUtils.translateWithArgs

/** The translation of [key] in this context (AppUtils.translateInContext). */
fun Context.translateT(key: String): String = key.translateInContext(this)

/** The translation of this key with its "%@" placeholder replaced by [placeholder] (AppUtils.translateWithArgs; null leaves it). */
fun String.translateWithPlaceholder(context: Context, placeholder: String?): String = translateWithArgs(context, placeholder)
