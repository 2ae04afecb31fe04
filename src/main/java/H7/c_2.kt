// Maps the library name H7.c_2 onto the stand-in for the fill layer (stubs/).
package H7

typealias c_2 = com.mapbox.maps.extension.style.layers.generated.FillLayer
