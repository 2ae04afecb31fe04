package app.compose

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat

/**
 * Registers a receiver of the tracking service's broadcast ("tracking_service_broadcast_receiver",
 * sent by this app only) that hands itself to the current [onSystemEvent]; the result unregisters it.
 */
fun registerTrackingReceiver(context: Context, onSystemEvent: State<(BroadcastReceiver) -> Unit>): DisposableEffectResult {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onSystemEvent.value(this)
        }
    }
    ContextCompat.registerReceiver(
        context,
        receiver,
        IntentFilter("tracking_service_broadcast_receiver"),
        ContextCompat.RECEIVER_NOT_EXPORTED,
    )
    return object : DisposableEffectResult {
        override fun dispose() = context.unregisterReceiver(receiver)
    }
}
