package notifications

import android.app.NotificationManager
import android.content.Context

/** androidx.core's NotificationManagerCompat as the services use it: [manager] is the system's NotificationManager. */
class NotificationManagerWrapper(context: Context) {
    val manager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
