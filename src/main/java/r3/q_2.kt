package r3

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver

/** The SQLite driver Room opens its connections with (Room's connection manager wraps one). */
typealias q_2 = SQLiteDriver

/** Opens a connection to the database file [fileName] (":memory:" for an in-memory one). */
fun SQLiteDriver.q(fileName: String): SQLiteConnection = open(fileName)
