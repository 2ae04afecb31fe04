package app.common

import android.app.PendingIntent

/**
 * The Android Auto settings of the tracking notification that DispatchFunction kind 10 builds and
 * TrackingService.postNotification puts under the notification's car extensions: the content
 * intent that opens the car app, and the notification's actions.
 */
class ModifierChain(val kind: Int) {
    var pendingIntent: PendingIntent? = null
    var actions: ArrayList<Any> = ArrayList()
}
