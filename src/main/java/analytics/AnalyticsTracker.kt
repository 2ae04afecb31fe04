package analytics

import android.content.Context
import android.content.Intent
import app.parking.remote.CountryRepository
import broadcast.BroadcastSender
import lt.torvabex.data.local.model.PushNotification
import lt.torvabex.data.local.type.PushNotificationType

/**
 * Tells the parts of the app that listen for push messages (the tracking service, the Android Auto
 * screens) about changes made in the app itself, on the same "uniParkPushNotificationIntent" local
 * broadcast (LocalBroadcastManager) the push messages arrive on. [repository] is set by the app's
 * component.
 */
class AnalyticsTracker(val context: Context) {

    var repository: CountryRepository? = null

    /** Broadcasts [data], or a notification of [type] alone when there is none. */
    fun sendNotification(type: PushNotificationType, data: PushNotification?) {
        val intent = Intent("uniParkPushNotificationIntent")
            .putExtra("pushNotificationAttributes", data ?: PushNotification(type = type))
        BroadcastSender.obtain(context).send(intent)
    }
}
