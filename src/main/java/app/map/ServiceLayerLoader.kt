/*
 * On style load, turns each service in the controller state into map data. Its polygons become
 * fill features tagged with the service colour and composite id. Its point set becomes one
 * multipoint feature tagged with an image id, and a coloured circular icon is added to the style
 * once per image id. Then the fill and symbol sources and layers are removed and rebuilt from the
 * feature lists. The symbol layer is styled for the selected service, and the location indicator
 * is moved above the symbols layer.
 */
package app.map

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.support.v4.media.session.b_2
import app.coroutines.LambdaDispatcher
import app.mapbox.layers.FillLayerBuilder
import app.mapbox.layers.SymbolLayerBuilder
import theme.AppTheme as CountryType
import app.nav.util.ColorUtils
import app.nav.util.EnumMappings
import app.profile.edit.DialogHelpers
import regions.RegionMap
import config.AppSettings
import config.ColorSettings
import app.util.ValueBinder
import com.google.android.gms.internal.measurement.z1_2
import com.mapbox.geojson.Feature
import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.Polygon
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.Style
import lt.torvabex.presentation.activity.main.MainActivity

class ServiceLayerLoader(
    @JvmField val owner: MapLocationController,
    @JvmField val activity: MainActivity,
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        val state = owner.state
        // These lists belong to the controller and are only appended to here; imageIds also
        // records which image ids have already been added.
        val imageFeatures = owner.selectedSymbols
        val imageIds = owner.suggestionSymbols
        val fillFeatures = owner.otherSymbols
        val services = state.services
        if (services != null) {
            for (service in services) {
                val serviceColor = with(ColorUtils) { service.serviceHexFor() }
                val polygons = service.polygons
                if (polygons != null) {
                    for (polygon in polygons) {
                        // Polygons with null or empty coordinates are skipped.
                        if (polygon.coordinates != null && polygon.coordinates!!.isNotEmpty()) {
                            val feature = Feature.fromGeometry(Polygon.fromLngLats(polygon.coordinates!!))
                            feature.addStringProperty("layer_property_color", serviceColor)
                            feature.addStringProperty("layer_property_composite_id", service.compositeId)
                            fillFeatures.add(feature)
                        }
                    }
                }
                service.points?.coordinates?.let { points ->
                    val imageId = (service.serviceType?.ordinal?.toString() ?: "") + serviceColor
                    if (!imageIds.contains(imageId)) {
                        imageIds.add(imageId)
                        val serviceType = service.serviceType
                        val iconRes =
                            if (serviceType != null) {
                                // Cases 1 and 2 pick one of two drawables depending on the theme.
                                // Other cases use the type's iconId, and a missing type leaves no
                                // icon.
                                when (EnumMappings.assetTypeCases[serviceType.ordinal]) {
                                    1, 2 -> {
                                        val colorSettings = ColorSettings.current
                                        if (AppSettings.instance().theme() == CountryType.LightGreenDarkGray) 2131231238 else 2131231239
                                    }
                                    else -> serviceType.iconId
                                }
                            } else {
                                null
                            }

                        var iconBitmap: Bitmap? = null
                        if (iconRes != null) {
                            iconBitmap = DialogHelpers.drawableToBitmap(iconRes, activity, null)
                        }

                        // A blank 1×1 bitmap stands in when there is no icon or the conversion
                        // returns null, so the coloured circle is still drawn.
                        if (iconBitmap == null) {
                            iconBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                        }

                        val res = Resources.getSystem()
                        // Example: 32 dp at density 2.5 gives 80 px after truncation, and a radius
                        // of 40.
                        val iconSize = (RegionMap.iconSizeDp * res.getDisplayMetrics().density).toInt()
                        val radius = (iconSize / 2).toFloat()

                        val output = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)

                        val paint = Paint()
                        paint.setColor(Color.parseColor(serviceColor))

                        // Icon drawn centred on a circle filled with the service colour
                        val canvas = Canvas(output)
                        canvas.drawCircle(radius, radius, radius, paint)
                        // The offsets centre the icon: a 48 px icon on an 80 px image starts at 40
                        // − 24 = 16 on each axis.
                        canvas.drawBitmap(iconBitmap, radius - (iconBitmap!!.getWidth() / 2), radius - (iconBitmap.getHeight() / 2), null)
                        style.addImage(imageId, output)
                    }

                    // The image is registered even when the point list is empty; only the feature
                    // is skipped.
                    if (points.isNotEmpty()) {
                        val multiPoint = Feature.fromGeometry(MultiPoint.fromLngLats(points))
                        multiPoint.addStringProperty("layer_property_image_id", imageId)
                        multiPoint.addStringProperty("layer_property_composite_id", service.compositeId)
                        imageFeatures.add(multiPoint)
                    }
                }
            }
        }

        // Layers are removed before their sources because Mapbox does not remove a source that a
        // layer still uses.
        style.removeStyleLayer("fillLayer")
        style.removeStyleLayer("symbols_layer")
        style.removeStyleSource("symbols_source_layer")
        style.removeStyleSource("fill_source_layer")
        // Both sources are recreated from the full lists; actions 0 and 1 of FeatureSourceBlock
        // both set the feature collection.
        b_2.r(style, ValueBinder.buildMessage("symbols_source_layer", FeatureSourceBlock(imageFeatures, 0)))
        b_2.r(style, ValueBinder.buildMessage("fill_source_layer", FeatureSourceBlock(fillFeatures, 1)))
        val lambdas = LambdaDispatcher(19)
        val fillLayer = FillLayerBuilder("fillLayer", "fill_source_layer")
        lambdas(fillLayer)
        fillLayer.bindTo(style, null)
        val lambdas2 = LambdaDispatcher(20)
        val symbolsLayer = SymbolLayerBuilder("symbols_layer", "symbols_source_layer")
        lambdas2(symbolsLayer)
        symbolsLayer.bindTo(style, null)
        val symbolLayer = z1_2.w(style)
        val symbolLayer2 = symbolLayer as? SymbolLayerBuilder
        // A result that is not a SymbolLayerBuilder is logged, and the selected-service styling is
        // skipped.
        if (symbolLayer2 == null) {
            MapboxLogger.logE("Mbgl-LayerUtils", "Given layerId = symbols_layer is not requested type in Layer")
        }
        if (symbolLayer2 != null) {
            MapLocationController.applySymbolStyle(owner.state.selectedService, symbolLayer2)
        }

        // The first argument of LayerPosition is the layer to sit above, so the indicator ends up
        // over the symbols.
        style.moveStyleLayer("mapbox-location-indicator-layer", LayerPosition("symbols_layer", null, null))
    }
}
