package s3

import android.content.Context
import android.os.PowerManager

/** WorkManager's WakeLocks. */
object k {
    /**
     * WakeLocks' newWakeLock(context, tag). The library keeps it internal, so its public JVM method is called by
     * reflection.
     */
    @JvmStatic
    fun a(context: Context, tag: String): PowerManager.WakeLock =
        Class.forName("androidx.work.impl.utils.WakeLocks")
            .getMethod("newWakeLock", Context::class.java, String::class.java)
            .invoke(null, context, tag) as PowerManager.WakeLock
}
