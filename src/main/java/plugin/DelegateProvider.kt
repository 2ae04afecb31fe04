// Maps the library name plugin.DelegateProvider onto the stand-in for the delegates a plugin receives (stubs/).
package plugin

typealias DelegateProvider = com.mapbox.maps.plugin.MapDelegateProvider
