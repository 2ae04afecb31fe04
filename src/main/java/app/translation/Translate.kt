package app.translation

import android.content.Context
import androidx.compose.runtime.Composable
import app.nav.util.AppUtils

/** The translation of [key] in the app's current language (AppUtils' String.translate). */
@Composable
fun translate(key: String, context: Context?): String = with(AppUtils) { key.translate(context) }
