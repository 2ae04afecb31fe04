package app.ui.item

import android.content.Context
import androidx.compose.runtime.Composable
import app.translation.translate

/** The row text of LabeledIconRow.kt in the app's current language; a null [context] reads the app's own. */
@Composable
fun translateText(key: String, context: Context?): String = translate(key, context)
