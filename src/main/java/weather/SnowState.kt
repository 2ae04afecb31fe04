// Maps the library name weather.SnowState onto the stand-in for the snow applier that the property collector is handed (stubs/).
package weather

typealias SnowState = com.mapbox.maps.extension.compose.SnowStateApplier
