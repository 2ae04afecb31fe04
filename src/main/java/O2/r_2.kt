package O2

import androidx.room.RoomConnectionManager
import androidx.sqlite.db.SupportSQLiteDatabase

/** Room's RoomConnectionManager. */
typealias r_2 = RoomConnectionManager

/** The open support database (its private supportDatabase, which Room sets when the helper opens). */
var RoomConnectionManager.g: SupportSQLiteDatabase?
    get() = supportDatabaseField.get(this) as SupportSQLiteDatabase?
    set(value) = supportDatabaseField.set(this, value)

private val supportDatabaseField =
    RoomConnectionManager::class.java.getDeclaredField("supportDatabase").apply { isAccessible = true }
