// Maps the library name ornament.OrnamentSettings onto the stand-in for the attribution ornament settings (stubs/).
package ornament

typealias OrnamentSettings = com.mapbox.maps.plugin.attribution.AttributionSettings
