// Maps the library name locationcomponent.LocationPlugin onto the stand-in for the location component plugin (stubs/).
package locationcomponent

typealias LocationPlugin = com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
