/*
 * Registers a broadcast receiver when a Compose disposable effect starts, and returns an
 * UnregisterCallbackDisposable that holds the context and that receiver. A type of 0 listens for
 * the Play services SMS-retrieved action; any other value listens for the app's tracking action.
 * Both paths wrap receiverState in a BroadcastCallbackReceiver, with mode 0 or 1 to match the
 * source.
 */
package app.broadcast

import android.content.Context
import android.content.IntentFilter
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import app.navigation.UnregisterCallbackDisposable

class BroadcastReceiverEffect(val context: Context, val receiverState: MutableState<String?>, val type: Int) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        if (type == 0){
            val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            val broadcastReceiver = BroadcastCallbackReceiver(receiverState, 0)
            // Only senders holding the Play services SEND permission can reach this receiver, and
            // it is exported so broadcasts from outside the app can be delivered.
            ContextCompat.registerReceiver(
                context,
                broadcastReceiver,
                intentFilter,
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
            return UnregisterCallbackDisposable(context, 16, broadcastReceiver)
        }else{
            val intentFilter = IntentFilter("tracking_service_broadcast_receiver")
            val broadcastReceiver = BroadcastCallbackReceiver(receiverState, 1)
            // This receiver is not exported, so only broadcasts sent from inside this app reach
            // it.
            ContextCompat.registerReceiver(
                context,
                broadcastReceiver,
                intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            return UnregisterCallbackDisposable(context, 17, broadcastReceiver)
        }
    }
}
