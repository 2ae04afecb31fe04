package U2

import androidx.room.util.TableInfo

/** Room's [TableInfo.Index]. */
typealias h_2 = TableInfo.Index

/** The index's name. */
val TableInfo.Index.a: String get() = name
