// Maps the library name symbols.SymbolSource onto the stand-in for Mapbox's GeoJSON source (stubs/): the
// source of the map's service symbols.
package symbols

typealias SymbolSource = com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
