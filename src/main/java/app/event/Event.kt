package app.event

/**
 * What a screen hands to its view model (MapViewModel.handleEvent): a tap, a text change, a result
 * that came back.
 */
interface Event
