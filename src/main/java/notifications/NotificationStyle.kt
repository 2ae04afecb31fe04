@file:Suppress("FunctionName")

package notifications

import androidx.core.app.NotificationCompat

/**
 * The notification styles of androidx.core that R8 merged into one class, picked by [kind]: 1 is
 * DecoratedCustomViewStyle (custom content views inside the system's decoration).
 */
fun NotificationStyle(kind: Int): NotificationCompat.Style = when (kind) {
    1 -> NotificationCompat.DecoratedCustomViewStyle()
    else -> throw IllegalArgumentException("Notification style $kind is not written yet")
}
