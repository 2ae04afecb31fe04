// Stand-in for Mapbox Maps' GeoJsonSource (not served by any registry): a source holding a GeoJSON feature
// collection (com.mapbox.geojson, served), built with its Builder.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.Source

class GeoJsonSource private constructor(sourceId: String, val featureCollection: FeatureCollection?) : Source(sourceId) {
    class Builder(private val sourceId: String) {
        private var featureCollection: FeatureCollection? = null

        fun featureCollection(value: FeatureCollection): Builder = apply { featureCollection = value }

        fun build(): GeoJsonSource = GeoJsonSource(sourceId, featureCollection)
    }
}
