/*
 * Short extension names for binding, stepping and reading an androidx.sqlite statement.
 */
package Z2

import androidx.sqlite.SQLiteStatement

typealias c_2 = SQLiteStatement

fun SQLiteStatement.u(index: Int, value: String) = bindText(index, value)

fun SQLiteStatement.e(index: Int) = bindNull(index)

fun SQLiteStatement.c(index: Int, value: Long) = bindLong(index, value)

fun SQLiteStatement.y(index: Int, value: Double) = bindDouble(index, value)

/**
 * Columns are read 0-based, unlike the 1-based bind indices above.
 */
fun SQLiteStatement.O(index: Int): String = getText(index)

fun SQLiteStatement.e0(): Boolean = step()
