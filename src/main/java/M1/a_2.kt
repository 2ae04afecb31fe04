package M1

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/** Statics of androidx.core.content.ContextCompat (the API 26 part). */
object a_2 {
    /** startForegroundService(context, intent). */
    @JvmStatic
    fun c(context: Context, intent: Intent) = ContextCompat.startForegroundService(context, intent)
}
