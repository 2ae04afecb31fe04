/*
 * A PreferenceChange wrapping one Coordinates value, compared by value like any data class.
 */
package app.ui.event

import lt.torvabex.data.local.model.Coordinates

data class UserCoordinatesUpdatedAction(
    val coordinates: Coordinates
) : PreferenceChange {
    /**
     * Drops the Action suffix, giving the same text as UserCoordinatesUpdatedEvent.
     */
    override fun toString(): String {
        return "UserCoordinatesUpdated(coordinates=$coordinates)"
    }
}
