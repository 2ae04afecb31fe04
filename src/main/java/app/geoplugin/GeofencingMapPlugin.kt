package app.geoplugin

/** The Mapbox map's consent plugin, whose controller reaches the geofencing consent. */
typealias GeofencingMapPlugin = com.mapbox.maps.plugin.telemetry.ConsentPlugin
