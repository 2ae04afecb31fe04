// Maps the library name app.compass.CompassPlugin onto the stand-in for Mapbox's compass plugin (stubs/).
package app.compass

typealias CompassPlugin = com.mapbox.maps.plugin.compass.CompassViewPlugin
