// Maps the library name weather.RainStateApplier onto the stand-in for the rain applier (stubs/).
package weather

typealias RainStateApplier = com.mapbox.maps.extension.compose.RainStateApplier
