/*
 * Wraps a NotificationCompat.Builder so callers set colour, custom views, tap intent, style and
 * flags through properties and calls that each forward to the builder at once. build then adds the
 * small icon and produces the Notification.
 */
package notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

/**
 * androidx.core's NotificationCompat.Builder under the member names the services use: the icon set
 * on [notification] becomes the small icon when it is built, the others set what their names say.
 */
class NotificationBuilder(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)

    /**
     * Only its icon field is read, by build; other fields set on it never reach the built
     * notification.
     */
    val notification = Notification()

    var color: Int = NotificationCompat.COLOR_DEFAULT
        set(value) {
            field = value
            // The backing field only serves the getter; the builder receives each value as it is
            // set.
            builder.setColor(value)
        }

    var customContentView: RemoteViews? = null
        set(value) {
            field = value
            builder.setCustomContentView(value)
        }

    var customBigContentView: RemoteViews? = null
        set(value) {
            field = value
            builder.setCustomBigContentView(value)
        }

    var contentIntent: PendingIntent? = null
        set(value) {
            field = value
            builder.setContentIntent(value)
        }

    fun setStyle(style: NotificationCompat.Style?): NotificationBuilder = apply { builder.setStyle(style) }

    /** Sets or clears a Notification flag. */
    fun setFlag(flag: Int, on: Boolean) {
        // Only these five single flags map to builder calls; any other value, including a
        // combination of bits, throws.
        when (flag) {
            Notification.FLAG_ONGOING_EVENT -> builder.setOngoing(on)
            Notification.FLAG_ONLY_ALERT_ONCE -> builder.setOnlyAlertOnce(on)
            Notification.FLAG_AUTO_CANCEL -> builder.setAutoCancel(on)
            Notification.FLAG_LOCAL_ONLY -> builder.setLocalOnly(on)
            Notification.FLAG_GROUP_SUMMARY -> builder.setGroupSummary(on)
            else -> throw IllegalArgumentException("Notification flag $flag has no builder setter")
        }
    }

    /**
     * The icon is read only here, so it must be set on notification before build is called.
     */
    fun build(): Notification = builder.setSmallIcon(notification.icon).build()
}
