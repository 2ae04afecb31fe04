package notifications

import androidx.room.RoomDatabase

/** The DAO of ReadNotificationsDatabase; the database creates it lazily and nothing reads it yet. */
class DatabaseModule(val database: RoomDatabase)
