// Maps the library name locationcomponent.LocationListenerProvider onto the stand-in for a consumer of the location component's fixes (stubs/).
package locationcomponent

typealias LocationListenerProvider = com.mapbox.maps.plugin.locationcomponent.LocationConsumer
