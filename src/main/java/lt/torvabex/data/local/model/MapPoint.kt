/*
 * Holds a geometry type string with an optional list of Mapbox points.
 */
package lt.torvabex.data.local.model

import com.mapbox.geojson.Point

data class MapPoint(
    val type: String,
    val coordinates: List<Point>?
)
