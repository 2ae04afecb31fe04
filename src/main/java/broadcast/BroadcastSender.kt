package broadcast

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** androidx.localbroadcastmanager's LocalBroadcastManager as the push service sends with it. */
class BroadcastSender private constructor(private val manager: LocalBroadcastManager) {
    /** sendBroadcast(intent): true when a registered receiver takes it. */
    fun send(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        /** LocalBroadcastManager.getInstance(context). */
        @JvmStatic
        fun obtain(context: Context): BroadcastSender = BroadcastSender(LocalBroadcastManager.getInstance(context))
    }
}
