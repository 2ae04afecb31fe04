package car

import android.content.AsyncQueryHandler
import android.net.Uri

/**
 * Follows whether the phone is connected to a car: on each connection broadcast
 * (DispatchReceiver case 5) [queryHandler] asks the car host's connection provider
 * ([CONNECTION_URI], column CarConnectionState) again; the handler reads the answer.
 */
class CarConnectionWatcher(val queryHandler: AsyncQueryHandler) {
    companion object {
        /** The content provider of the Android Auto host that reports the connection type. */
        @JvmField
        val CONNECTION_URI: Uri = Uri.Builder().scheme("content").authority("androidx.car.app.connection").build()
    }
}
