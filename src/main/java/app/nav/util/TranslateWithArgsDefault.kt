package app.nav.util

import android.content.Context

/**
 * [AppUtils.translateWithArgs] of [key] in its compiled default form (key, context, arg1, arg2, default mask), as the
 * merged lambdas call it outside composition.
 */
fun AppUtils.translate(key: String, context: Context?, arg1: String?, arg2: String?, mask: Int): String =
    key.translateWithArgs(context!!, arg1, arg2)
