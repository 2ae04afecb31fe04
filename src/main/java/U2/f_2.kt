package U2

import androidx.room.util.TableInfo

/** Room's [TableInfo.Column]. */
typealias f_2 = TableInfo.Column

/** The column's name. */
val TableInfo.Column.a: String get() = name
