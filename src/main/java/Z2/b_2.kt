package Z2

/** The SQLite driver a Room driver wrapper hands its opens to (androidx.sqlite.SQLiteDriver; open is r3's q). */
typealias b_2 = androidx.sqlite.SQLiteDriver
