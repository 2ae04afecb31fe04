package servicecompat

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat

/** androidx.core's ServiceCompat.startForeground for the live parking notification (id 55, data sync). */
object ForegroundCompat {
    @JvmStatic
    fun startForeground(service: Service, notification: Notification) {
        ServiceCompat.startForeground(service, 55, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }
}
