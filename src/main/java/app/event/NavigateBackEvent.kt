package app.event

/** Sent to the map view model: the map screen goes back (after its live service was stopped). */
object NavigateBackEvent : Event
