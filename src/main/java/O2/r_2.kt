package O2

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room's RoomConnectionManager (internal to room-runtime) as LambdaDispatch case 10 reaches it:
 * [manager] is the instance; setting [g] sets its support database through the class's public
 * synthetic accessor.
 */
class r_2(val manager: Any) {
    var g: SupportSQLiteDatabase? = null
        set(value) {
            field = value
            val managerClass = Class.forName("androidx.room.RoomConnectionManager")
            managerClass.getMethod("access\$setSupportDatabase\$p", managerClass, SupportSQLiteDatabase::class.java)
                .invoke(null, manager, value)
        }
}
