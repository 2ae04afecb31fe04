package notifications

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import lt.torvabex.data.local.model.ReadNotification

/** The DAO of ReadNotificationsDatabase: the messages the user opened. */
class DatabaseModule(val database: RoomDatabase) {
    /** Keeps [notification] as read; a message opened again stays one row. */
    suspend fun insert(notification: ReadNotification): Unit = performSuspending(database, false, true) { connection ->
        val statement = connection.prepare("INSERT OR REPLACE INTO `ReadNotification` (`id`) VALUES (?)")
        try {
            statement.bindText(1, notification.id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
