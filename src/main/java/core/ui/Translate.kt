package core.ui

import android.content.Context
import androidx.compose.runtime.Composable
import app.nav.util.AppUtils

/** The translation of [key]; without a [context] the composition's is used. */
@Composable
fun translate(key: String, context: Context? = null): String = with(AppUtils) { key.translate(context) }
