/*
 * Room's outcome of validating an opened database's schema.
 */
package validation

typealias ValidationResult = androidx.room.RoomOpenDelegate.ValidationResult
