package migration

import androidx.room.RoomDatabase

/** The callback the service database is built with; it adds nothing to Room's own create and open steps. */
object MigrationCallback {
    @JvmField
    val instance: RoomDatabase.Callback = object : RoomDatabase.Callback() {}
}
