package app.event

/**
 * What the map view model asks of its screen (MapViewModel.sendIntent, collected from its event
 * flow): draw the services again, focus a service, show a notification ...
 */
interface MapEvent
