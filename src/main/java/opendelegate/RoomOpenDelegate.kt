/*
 * Exposes Room's RoomOpenDelegate under the opendelegate package name, nothing more.
 */
package opendelegate

typealias RoomOpenDelegate = androidx.room.RoomOpenDelegate
