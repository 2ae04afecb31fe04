package app.database.core

/** The database a DAO works on, under the name TranslationDatabaseHolder gives it. */
typealias ItemWrapper = androidx.room.RoomDatabase
