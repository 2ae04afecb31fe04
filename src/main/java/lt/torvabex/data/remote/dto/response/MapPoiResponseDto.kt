/*
 * Maps a feature-collection response into MapPoiData, pairing each feature's geocoded name with
 * two numbers read from its geometry coordinates.
 */
package lt.torvabex.data.remote.dto.response

import I8.F_2

import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.MapPoiData

/**
 * Map POI response DTO
 */
data class MapPoiResponseDto(
    val features: List<MapPoiFeature>
) {
    fun toData(): List<MapPoiData> {
        // distinctBy keeps the first feature per name; later duplicates, and all but one
        // null-named feature, are dropped.
        return features
            .map { it ->
                val name = it.properties.geocoding.name
                // The cast throws if an F_2 call returns anything but a Number, null included.
                val longitude = (F_2.N(it.geometry.coordinates) as Number).toDouble()
                val latitude = (F_2.E(it.geometry.coordinates) as Number).toDouble()
                MapPoiData(
                    name = name,
                    coordinates = Coordinates(longitude, latitude)
                )
            }
            .distinctBy { it.name }
    }

    data class MapPoiFeature(
        val properties: MapPoiProperties,
        val geometry: MapPoiGeometry
    )

    data class MapPoiProperties(
        val geocoding: MapPoiGeocoding
    )

    data class MapPoiGeocoding(
        val name: String?
    )

    data class MapPoiGeometry(
        val coordinates: List<Double>
    )
}
