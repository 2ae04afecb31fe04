package app.intentsender

import android.content.Context
import java.io.File

/** Statics R8 merged into one class; getLogFile writes the app's log for a feedback report. */
object ApplicationProvider {
    /**
     * Writes the app's current log (logcat) to a file in the cache directory and gives the file
     * with its name.
     */
    @JvmStatic
    fun getLogFile(context: Context): Pair<File, String> {
        val file = File(context.cacheDir, "app.log")
        val process = Runtime.getRuntime().exec(arrayOf("logcat", "-d", "-f", file.absolutePath))
        try {
            process.waitFor()
        } finally {
            process.outputStream.close()
            process.inputStream.close()
            process.errorStream.close()
            process.destroy()
        }
        return file to file.name
    }
}
