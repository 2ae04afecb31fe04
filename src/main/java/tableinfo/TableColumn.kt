/*
 * Gives Room's TableInfo.Column, one column of a table's schema, another name.
 */
package tableinfo

typealias TableColumn = androidx.room.util.TableInfo.Column
