// Maps the library name app.compass.CompassViewImpl onto the stand-in for Mapbox's compass view (stubs/).
package app.compass

typealias CompassViewImpl = com.mapbox.maps.plugin.compass.CompassViewImpl
