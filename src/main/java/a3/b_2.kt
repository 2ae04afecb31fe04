package a3

/** androidx.sqlite's SupportSQLiteDatabase. */
typealias b_2 = androidx.sqlite.db.SupportSQLiteDatabase
