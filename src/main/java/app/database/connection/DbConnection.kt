/*
 * Gives androidx.sqlite's SQLiteConnection the name DbConnection under this package.
 */
package app.database.connection

typealias DbConnection = androidx.sqlite.SQLiteConnection
