package navutil

import android.content.Context
import app.nav.util.AppUtils

/** The translation of [key] in this context: [AppUtils.translateString]. */
fun Context.translate(key: String): String = AppUtils.translateString(this, key, false, false)
