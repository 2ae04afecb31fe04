// Maps the library name plugin.ViewportHelper onto the stand-in for the map attribution delegate (stubs/).
package plugin

typealias ViewportHelper = com.mapbox.maps.plugin.attribution.MapAttributionDelegate
