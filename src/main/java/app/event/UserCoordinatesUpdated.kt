/*
 * Immutable event carrying a non-null Coordinates value for the user.
 */
package app.event

import lt.torvabex.data.local.model.Coordinates

data class UserCoordinatesUpdated(
    val coordinates: Coordinates
) : Event
