/*
 * Prepares SQL on an androidx.sqlite connection through m0.
 */
package Z2

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

typealias a_2 = SQLiteConnection

fun SQLiteConnection.m0(sql: String): SQLiteStatement = prepare(sql)
