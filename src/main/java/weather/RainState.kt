// Maps the library name weather.RainState onto the stand-in for the rain applier that the property collector is handed (stubs/).
package weather

typealias RainState = com.mapbox.maps.extension.compose.RainStateApplier
