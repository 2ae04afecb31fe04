package app.util

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Room's EntityInsertAdapter under its obfuscated name: [n] binds one entity, [r] gives the insert
 * statement. [id] is the merged-class number the code passes and is not used.
 */
abstract class q_2(val id: Int) : EntityInsertAdapter<Any>() {
    abstract fun n(statement: SQLiteStatement, entity: Any)

    abstract fun r(): String

    override fun bind(statement: SQLiteStatement, entity: Any) = n(statement, entity)

    override fun createQuery(): String = r()
}
