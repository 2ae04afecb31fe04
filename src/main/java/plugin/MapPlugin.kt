// Maps the library name plugin.MapPlugin onto the stand-in for a map plugin (stubs/).
package plugin

typealias MapPlugin = com.mapbox.maps.plugin.MapPlugin
