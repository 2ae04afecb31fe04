// Maps the library name atmosphere.AtmosphereState onto the stand-in for the atmosphere applier that the property collector is handed (stubs/).
package atmosphere

typealias AtmosphereState = com.mapbox.maps.extension.compose.AtmosphereStateApplier
