package core.ui

import android.content.Context
import app.nav.util.AppUtils

/** The translation of [key] with [arg] in its "%@" placeholder. */
fun translateFormat(key: String, context: Context, arg: String): String =
    with(AppUtils) { key.translateWithArgs(context, arg) }
