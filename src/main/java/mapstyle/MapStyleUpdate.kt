package mapstyle

import com.mapbox.maps.MapboxMap

/** The map [mapbox] is to take the style [style] (app.map.effects.updateMapStyle). */
data class MapStyleUpdate(val mapbox: MapboxMap?, val style: String)
