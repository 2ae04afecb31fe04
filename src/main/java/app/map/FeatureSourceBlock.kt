/*
 * A one-argument callable whose action decides what the argument is. Actions 0 and 1 treat it as a
 * GeoJSON source builder and give it a feature collection made from the target features. Any other
 * action treats it as a content canvas: it draws the canvas's own content first, then draws a rect
 * with a gradient brush built from target.
 */
package app.map

import app.mapbox.source.GeoJsonSourceBuilder
import app.ui.draw.ContentCanvas
import app.ui.drawing.DrawHelpers
import app.ui.geometry.Offsets
import app.ui.graphics.GradientBrush
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection

class FeatureSourceBlock(
    @JvmField val target: List<*>,
    @JvmField val action: Int,
) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        when (action) {
            0, 1 -> {
                val sourceBuilder = builder as GeoJsonSourceBuilder
                @Suppress("UNCHECKED_CAST")
                val collection = FeatureCollection.fromFeatures(target as List<Feature>)
                sourceBuilder.featureCollection(collection)
            }
            else -> {
                val s = builder as ContentCanvas
                s.drawContent()
                val a1 = Offsets.of(0.0f, 0.0f)
                val a2 = Offsets.of(0.0f, Float.POSITIVE_INFINITY)
                DrawHelpers.drawRect(s, GradientBrush(target, a1, a2), 0L, 0L, 0.0f, null, 62)
            }
        }
    }
}
