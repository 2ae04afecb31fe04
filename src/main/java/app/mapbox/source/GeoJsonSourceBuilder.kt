// Maps the library name app.mapbox.source.GeoJsonSourceBuilder onto the stand-in for the GeoJSON source builder (stubs/).
package app.mapbox.source

typealias GeoJsonSourceBuilder = com.mapbox.maps.extension.style.sources.generated.GeoJsonSource.Builder
