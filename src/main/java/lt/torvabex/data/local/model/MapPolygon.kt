package lt.torvabex.data.local.model

import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point

data class MapPolygon(
    @SerializedName("color") val color: String,
    @SerializedName("coordinates") var coordinates: List<List<Point>>?
) {
    /**
     * For example, a 3-point ring is dropped and a 4-point ring kept; null stays null.
     */
    init {
        // Keep only rings with more than three points
        coordinates = coordinates?.filter { it.size > 3 }
    }
}
