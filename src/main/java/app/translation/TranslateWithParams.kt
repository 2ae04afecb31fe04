package app.translation

import android.content.Context
import androidx.compose.runtime.Composable
import app.nav.util.AppUtils

/** The translation of [key] with each "{name}" placeholder replaced by [params]' value for name. */
@Composable
fun translateWithParams(key: String, context: Context?, params: Map<String, Any>): String =
    with(AppUtils) { key.translateWithParams(context, params.mapValues { it.value.toString() }) }
