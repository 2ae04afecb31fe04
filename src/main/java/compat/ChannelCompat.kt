package compat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The notification channel of the live parking notification ("LiveUpdateChannel", the channel
 * LiveNotificationService builds on), made as androidx.core's NotificationChannelCompat does it:
 * [prepareChannel] makes it, [createChannel] hands it over, [configureChannel] sets its options
 * (a silent, low-importance channel without badge).
 */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelCompat {
    const val CHANNEL_ID = "LiveUpdateChannel"

    private var channel: NotificationChannel? = null

    fun prepareChannel() {
        channel = NotificationChannel(CHANNEL_ID, "Active parking", NotificationManager.IMPORTANCE_LOW)
    }

    fun createChannel(): NotificationChannel = checkNotNull(channel) { "prepareChannel() comes first" }

    fun configureChannel(channel: NotificationChannel) {
        channel.setSound(null, null)
        channel.enableVibration(false)
        channel.setShowBadge(false)
    }
}
