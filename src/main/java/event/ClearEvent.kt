package event

/** Hides or shows the main loading indicator (loading, isComingBack); see app.ui.event.ShowLoadingEvent. */
typealias ClearEvent = app.ui.event.ShowLoadingEvent
