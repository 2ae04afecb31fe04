/*
 * Names Room's database class and adds g, which finds createOpenHelper on RoomDatabase itself;
 * invoke still dispatches to a subclass's override of that method.
 */
package O2

typealias w_2 = androidx.room.RoomDatabase

/** createOpenHelper(config), protected in RoomDatabase: called by reflection. */
fun androidx.room.RoomDatabase.g(config: androidx.room.DatabaseConfiguration): androidx.sqlite.db.SupportSQLiteOpenHelper =
    androidx.room.RoomDatabase::class.java
        .getDeclaredMethod("createOpenHelper", androidx.room.DatabaseConfiguration::class.java)
        .apply { isAccessible = true }
        .invoke(this, config) as androidx.sqlite.db.SupportSQLiteOpenHelper
