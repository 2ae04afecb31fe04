/*
 * Lets package sqlite use androidx.sqlite's connection type by its own name.
 */
package sqlite

typealias SQLiteConnection = androidx.sqlite.SQLiteConnection
