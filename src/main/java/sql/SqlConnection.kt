/*
 * Lets package sql refer to androidx.sqlite's connection type as SqlConnection.
 */
package sql

typealias SqlConnection = androidx.sqlite.SQLiteConnection
