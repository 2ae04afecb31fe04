package B2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** androidx.localbroadcastmanager.content.LocalBroadcastManager. */
object c_2 {
    /** LocalBroadcastManager.getInstance(context). */
    @JvmStatic
    fun a(context: Context): c_2Manager = c_2Manager(LocalBroadcastManager.getInstance(context))
}

/** A LocalBroadcastManager: b registers, d unregisters. */
class c_2Manager(private val manager: LocalBroadcastManager) {
    /** registerReceiver(receiver, filter). */
    fun b(receiver: BroadcastReceiver, filter: IntentFilter) = manager.registerReceiver(receiver, filter)

    /** unregisterReceiver(receiver). */
    fun d(receiver: BroadcastReceiver) = manager.unregisterReceiver(receiver)
}
