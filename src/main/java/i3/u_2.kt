package i3

import androidx.work.Logger

/** WorkManager's Logger. */
object u_2 {
    /** Logger.get(). */
    @JvmStatic
    fun e(): Logger = Logger.get()
}
