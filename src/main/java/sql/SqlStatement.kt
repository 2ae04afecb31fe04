/*
 * Lets package sql refer to androidx.sqlite's statement type as SqlStatement.
 */
package sql

typealias SqlStatement = androidx.sqlite.SQLiteStatement
