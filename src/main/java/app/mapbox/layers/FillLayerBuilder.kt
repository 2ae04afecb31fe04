// Maps the library name app.mapbox.layers.FillLayerBuilder onto the stand-in for the fill layer (stubs/).
package app.mapbox.layers

typealias FillLayerBuilder = com.mapbox.maps.extension.style.layers.generated.FillLayer
