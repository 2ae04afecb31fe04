// Maps the library name plugins.PluginEntry onto the stand-in for a plugin registered under an id (stubs/).
package plugins

typealias PluginEntry = com.mapbox.maps.plugin.Plugin
