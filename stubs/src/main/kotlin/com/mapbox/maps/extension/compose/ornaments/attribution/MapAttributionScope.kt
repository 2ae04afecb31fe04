// Stand-in for Mapbox Maps Compose's attribution scope (not served by any registry): the scope the
// attribution ornament's content runs in, holding the map view whose attribution plugin it reads.
package com.mapbox.maps.extension.compose.ornaments.attribution

import com.mapbox.maps.MapView

class MapAttributionScope(val mapView: MapView)
