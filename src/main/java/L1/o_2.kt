package L1

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat

/**
 * androidx.core.app.NotificationCompat.Builder under its obfuscated member names: e/f are the
 * content title and text, g the content intent, j the priority, n the extras, o the colour, u the
 * notification's icon, c(flag, on) sets a Notification flag and a() builds.
 */
class o_2(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    companion object {
        /** A char sequence cut to the length a notification keeps (limitCharSequenceLength). */
        @JvmStatic
        fun b(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5 * 1024) text.subSequence(0, 5 * 1024) else text
    }

    /** The content title. */
    var e: CharSequence? = null
        set(value) {
            field = value
            setContentTitle(value)
        }

    /** The content text. */
    var f: CharSequence? = null
        set(value) {
            field = value
            setContentText(value)
        }

    /** The content intent. */
    var g: PendingIntent? = null
        set(value) {
            field = value
            setContentIntent(value)
        }

    /** The priority. */
    var j: Int = NotificationCompat.PRIORITY_DEFAULT
        set(value) {
            field = value
            setPriority(value)
        }

    /** The extras. */
    var n: Bundle
        get() = extras
        set(value) {
            setExtras(value)
        }

    /** The colour. */
    var o: Int = NotificationCompat.COLOR_DEFAULT
        set(value) {
            field = value
            setColor(value)
        }

    /** The notification's small icon. */
    val u: Icon = Icon()

    /** Sets or clears a Notification flag. */
    fun c(flag: Int, on: Boolean) {
        when (flag) {
            Notification.FLAG_ONGOING_EVENT -> setOngoing(on)
            Notification.FLAG_ONLY_ALERT_ONCE -> setOnlyAlertOnce(on)
            Notification.FLAG_AUTO_CANCEL -> setAutoCancel(on)
            Notification.FLAG_LOCAL_ONLY -> setLocalOnly(on)
            Notification.FLAG_GROUP_SUMMARY -> setGroupSummary(on)
            else -> throw IllegalArgumentException("Notification flag $flag has no builder setter")
        }
    }

    /** build(). */
    fun a(): Notification = build()

    /** The small icon of the notification being built. */
    inner class Icon {
        var icon: Int = 0
            set(value) {
                field = value
                setSmallIcon(value)
            }
    }
}
