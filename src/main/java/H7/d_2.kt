// Maps the library name H7.d_2 onto the stand-in for the symbol layer (stubs/).
package H7

typealias d_2 = com.mapbox.maps.extension.style.layers.generated.SymbolLayer
