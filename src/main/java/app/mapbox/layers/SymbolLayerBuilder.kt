// Maps the library name app.mapbox.layers.SymbolLayerBuilder onto the stand-in for the symbol layer (stubs/).
package app.mapbox.layers

typealias SymbolLayerBuilder = com.mapbox.maps.extension.style.layers.generated.SymbolLayer
