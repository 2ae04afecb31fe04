package localization

import android.content.Context
import app.nav.util.AppUtils

/** The loaded translation of [key] outside composition (AppUtils.translateString); "" when none is loaded. */
fun getTranslation(context: Context, key: String): String = AppUtils.translateString(context, key, false, false)
