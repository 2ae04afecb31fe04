package lt.torvabex.data.local.database.read_notifications

import androidx.room.RoomDatabase
import notifications.DatabaseModule

/**
 * Room database for read notifications; the generated subclass supplies readNotificationDao.
 */
abstract class ReadNotificationsDatabase : RoomDatabase() {
    abstract val readNotificationDao: DatabaseModule
}
