// Maps the library name mapcompose.MapboxMapApplier onto the stand-in for the Compose applier of map nodes (stubs/).
package mapcompose

typealias MapboxMapApplier = com.mapbox.maps.extension.compose.MapboxMapApplier
