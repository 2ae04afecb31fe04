package lt.torvabex.data.local.database.read_notifications

import androidx.room.RoomDatabase

/**
 * Room database for read notifications; it declares no DAO accessor.
 */
abstract class ReadNotificationsDatabase : RoomDatabase()
