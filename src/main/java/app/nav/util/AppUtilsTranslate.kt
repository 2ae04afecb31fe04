package app.nav.util

import android.content.Context
import androidx.compose.runtime.Composable
import app.nav.util.AppUtils.translate

/** [key]'s translation in [context] (AppUtils' String.translate), in the form the auto-stop dialog calls it. */
@Composable
fun AppUtils.translate(key: String, context: Context?): String = key.translate(context)
