package storage

/** The database a DAO works on, under the name ServiceDao gives it. */
typealias Database = androidx.room.RoomDatabase
