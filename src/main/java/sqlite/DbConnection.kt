package sqlite

/** androidx.sqlite.SQLiteConnection (prepare(sql)) under the name the merged lambdas give it. */
typealias DbConnection = androidx.sqlite.SQLiteConnection
