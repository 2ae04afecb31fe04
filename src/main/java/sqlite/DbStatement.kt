package sqlite

/** androidx.sqlite.SQLiteStatement (step, getLong, close) under the name the merged lambdas give it. */
typealias DbStatement = androidx.sqlite.SQLiteStatement
