/*
 * Parses a Moshi feature collection and keeps only its first feature as a FeatureCollection.
 */
package lt.torvabex.data.remote.dto.response

import com.squareup.moshi.JsonClass
import lt.torvabex.data.local.model.FeatureCollection

@JsonClass(generateAdapter = true)
data class FeatureCollectionDto(
    val features: List<Feature>
) {
    data class Feature(
        val geometry: Geometry,
        val properties: Property
    )

    data class Geometry(
        val coordinates: List<Double>
    )

    data class Property(
        val highlighted_name: String? = null
    )

    /**
     * Passes coordinates[0] and then coordinates[1], and "" when highlighted_name is null. An
     * empty features list or fewer than two coordinates throws.
     */
    fun toData(): FeatureCollection {
        return FeatureCollection(
            features.first().geometry.coordinates[0],
            features.first().geometry.coordinates[1],
            features.first().properties.highlighted_name ?: ""
        )
    }
}
