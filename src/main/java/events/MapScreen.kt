package events

/** UI states of the map screen. */
sealed interface MapScreen : AppUiState {
    /** The bottom sheet or dialog on the map was dismissed. */
    data object Dismissed : MapScreen
}
