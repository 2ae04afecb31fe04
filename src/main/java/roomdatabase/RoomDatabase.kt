/*
 * Gives Room's RoomDatabase a name in this package.
 */
package roomdatabase

typealias RoomDatabase = androidx.room.RoomDatabase
