package O2

import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

typealias z_2 = SharedSQLiteStatement

/** createNewStatement(): the statement's query compiled anew (its lazy stmt's initializer); private, so by reflection. */
fun SharedSQLiteStatement.d(): SupportSQLiteStatement =
    SharedSQLiteStatement::class.java
        .getDeclaredMethod("createNewStatement")
        .apply { isAccessible = true }
        .invoke(this) as SupportSQLiteStatement
