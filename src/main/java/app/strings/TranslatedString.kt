package app.strings

import android.content.Context
import androidx.compose.runtime.Composable
import app.translation.translate

/** The app's translation of [key] (the key itself when there is none). */
@Composable
fun translatedString(key: String, context: Context? = null): String = translate(key, context)
