package notification

import android.app.NotificationManager
import android.content.Context

/** What the map view model posts its notifications with: the app's context and the system's manager. */
class NotificationHelper(val context: Context) {

    val appContext: Context = context.applicationContext ?: context

    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
