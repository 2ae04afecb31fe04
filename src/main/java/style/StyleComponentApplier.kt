// Maps the library name style.StyleComponentApplier onto the stand-in for a style component applier (stubs/).
package style

typealias StyleComponentApplier = com.mapbox.maps.extension.compose.StyleComponentApplier
