// Maps the library name weather.SnowStateApplier onto the stand-in for the snow applier (stubs/).
package weather

typealias SnowStateApplier = com.mapbox.maps.extension.compose.SnowStateApplier
