package app.geofence

/** Mapbox's compose map applier: the holder of the map view a map effect runs on. */
typealias MapHolder = com.mapbox.maps.extension.compose.MapboxMapApplier
