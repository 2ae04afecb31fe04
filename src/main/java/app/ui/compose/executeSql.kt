package app.ui.compose

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** androidx.sqlite's execSQL under the name the open delegate calls. */
fun SQLiteConnection.executeSql(sql: String) = execSQL(sql)
