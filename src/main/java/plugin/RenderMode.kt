// Maps the library name plugin.RenderMode onto the stand-in for the location puck render mode (stubs/).
package plugin

typealias RenderMode = com.mapbox.maps.plugin.locationcomponent.RenderMode
