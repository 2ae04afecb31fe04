package app.nav.destinations

/** The alert notification the user picked, by its id (DispatchFunction kind 12). */
data class AlertSelected(val id: Long)
