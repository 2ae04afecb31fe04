// Maps the library name telemetry.ConsentPlugin onto the stand-in for the consent plugin (stubs/).
package telemetry

typealias ConsentPlugin = com.mapbox.maps.plugin.telemetry.ConsentPlugin
