// Maps the library name ornament.OrnamentSettingsBuilder onto the stand-in for the attribution ornament settings builder (stubs/).
package ornament

typealias OrnamentSettingsBuilder = com.mapbox.maps.plugin.attribution.AttributionSettings.Builder
