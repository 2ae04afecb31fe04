package reporting

import android.util.Log

/** Logs an error the app goes on after, with an optional message and details. */
object ErrorLogger {
    fun log(error: Throwable, message: String?, details: Map<String, String>?) {
        Log.e("ErrorLogger", listOfNotNull(message, details?.toString()).joinToString(" "), error)
    }
}
