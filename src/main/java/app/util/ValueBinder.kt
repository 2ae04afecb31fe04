// Holder the code reaches library statics through; here Mapbox's geoJsonSource DSL (stand-in in stubs/).
package app.util

import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

object ValueBinder {
    /** A GeoJSON source [id] built by [block] (GeoJsonSourceKt.geoJsonSource). */
    @JvmStatic
    fun buildMessage(id: String, block: (GeoJsonSource.Builder) -> Unit): GeoJsonSource =
        GeoJsonSource.Builder(id).also(block).build()
}
