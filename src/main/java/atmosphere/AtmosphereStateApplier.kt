// Maps the library name atmosphere.AtmosphereStateApplier onto the stand-in for the atmosphere applier (stubs/).
package atmosphere

typealias AtmosphereStateApplier = com.mapbox.maps.extension.compose.AtmosphereStateApplier
