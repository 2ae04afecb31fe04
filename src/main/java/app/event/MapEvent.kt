package app.event

/** An event the map view model hands back to the map screen (RefreshMap, SelectedService ...). */
interface MapEvent
