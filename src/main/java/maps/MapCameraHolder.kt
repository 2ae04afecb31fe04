package maps

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

/** Room's schema reader under the name the open delegate calls. */
object MapCameraHolder {
    @JvmStatic
    fun readTableInfo(connection: SQLiteConnection, tableName: String): TableInfo = TableInfo.read(connection, tableName)
}
