/*
 * The UiEvent counterpart of UserCoordinatesUpdatedAction, holding the same Coordinates payload.
 */
package app.ui.event

import lt.torvabex.data.local.model.Coordinates

data class UserCoordinatesUpdatedEvent(
    val coordinates: Coordinates
) : UiEvent {
    /**
     * Matches the Action's text, so only the class distinguishes them.
     */
    override fun toString(): String {
        return "UserCoordinatesUpdated(coordinates=$coordinates)"
    }
}
