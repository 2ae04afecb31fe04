package lt.torvabex.presentation.core.map.data

import app.event.Event

/** What the map screen's buttons and search bar hand to the map view model (MapViewModel.onScreenEvent). */
sealed interface MapEvent : Event {
    data object OnNotificationsClick : MapEvent

    data object OnMyLocationClick : MapEvent

    /** The favourites button, [isActive] while the favourites sheet shows. */
    data class OnFavouritesClick(val isActive: Boolean) : MapEvent

    data class OnSearchFocusChange(val isFocused: Boolean, val shouldOpenBottomSheet: Boolean) : MapEvent

    data object OnSearchClear : MapEvent

    data class OnSearchQueryChange(val query: String?) : MapEvent

    data object OnTicketsClick : MapEvent
}
