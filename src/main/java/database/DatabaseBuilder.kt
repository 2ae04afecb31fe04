package database

/** Room's RoomDatabase.Builder. */
typealias DatabaseBuilder<T> = androidx.room.RoomDatabase.Builder<T>
