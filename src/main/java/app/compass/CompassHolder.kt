package app.compass

/** Mapbox's compose map applier: the holder of the map view whose camera the compass follows. */
typealias CompassHolder = com.mapbox.maps.extension.compose.MapboxMapApplier
