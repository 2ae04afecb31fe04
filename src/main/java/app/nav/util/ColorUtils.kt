/*
 * Turns service, tax, ticket and asset types into colour hex strings and Compose colours, and adds
 * two geometry helpers for Mapbox points. Every colour path ends in toHexColor. It uses an
 * explicit hex when the type allows one, then the theme-based choice from defaultAssetColor, then
 * black. The members that return Color parse that hex with toColorInt.
 */
package app.nav.util

import android.location.Location
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMisc
import config.AppSettings
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.Service
import lt.torvabex.data.local.model.Taxes
import lt.torvabex.data.local.model.Ticket
import lt.torvabex.data.local.type.AssetType

object ColorUtils {

    fun MinimalService.serviceColor(useCarDetailsColor: Boolean = false): Color {
        // The service's own color is passed only when asked for; otherwise serviceHex gets null
        // and the type's default is used.
        return Color(serviceHex(carDetailsColor = if (useCarDetailsColor) color else null).toColorInt())
    }

    fun MinimalService.serviceHex(
        carDetailsColor: String? = null,
        useCarDetailsColor: Boolean = false
    ): String {
        // An explicit carDetailsColor wins over the flag, and with neither the source is null, so
        // the type's default applies.
        val source = carDetailsColor ?: if (useCarDetailsColor) color else null
        return serviceType.toHexColor(source)
    }

    fun Service.serviceHexFor(useCarDetailsColor: Boolean = false): String {
        val source = if (useCarDetailsColor) color else null
        return serviceType.toHexColor(source)
    }

    fun AssetType.defaultAssetColor(): String {
        // Every branch reads theme.mode, so when the client theme has no mode every type, even one
        // with a fixed hex, gets null and ends at the white fallback.
        val theme = AppSettings.clientTheme
        val assetType: AssetType? = this
        return when (assetType ?: AssetType.UNKNOWN) {
            AssetType.SERVICE,
            AssetType.PIN -> theme.mode?.colorAccent

            AssetType.CHARGE -> theme.mode?.colorSecondary
            AssetType.PARK_ON_STREET -> theme.mode?.let { "#00BBC7" }
            AssetType.PROMO -> theme.mode?.colorTextSecondary
            AssetType.WASH -> theme.mode?.errorMain
            AssetType.TOLL -> theme.mode?.colorPrimary
            AssetType.PARK_OFF_STREET -> theme.mode?.let { "#FF69B4" }
            AssetType.EVENT -> theme.mode?.let { "#FFB800" }
            AssetType.TAX,
            AssetType.ECO_TAX -> theme.mode?.successMain

            AssetType.UNKNOWN -> theme.mode?.let { "#FFB800" }
            AssetType.TICKET,
            AssetType.POLLUTION -> theme.mode?.let { "#4DAA19" }
        } ?: "#ffffff"
    }

    /**
     * The explicit hex is ignored for SERVICE and PIN, which always use the theme
     * accent. A TICKET with "#123456" keeps that colour, and a null type gives black.
     */
    fun AssetType?.toHexColor(explicitHex: String? = null): String =
        explicitHex
            ?.takeUnless {
                this == AssetType.SERVICE
                        || this == AssetType.PIN
            }
            ?: this?.defaultAssetColor()
            ?: "#000000"

    fun AssetType.colorOf(fallbackHex: String? = null): Color {
        val hex = toHexColor(fallbackHex)
        return Color(hex.toColorInt())
    }

    fun Taxes.taxColor(): Color {
        val hex = taxType.toHexColor(color)
        return Color(hex.toColorInt())
    }

    fun Ticket.ticketColor(): Color {
        val hex = ticketType.toHexColor(color)
        return Color(hex.toColorInt())
    }

    fun Point.distanceToNearest(points: List<Point>): Double? {
        // A point that isPointInPolygon reports as inside the area counts as distance zero; any
        // other point is snapped onto the line through points.
        if (isPointInPolygon(this, points)) return 0.0
        val nearest = TurfMisc.nearestPointOnLine(this, points).geometry()
                ?: return null
        // The result is null when Turf returns no geometry or a geometry that is not a point; the
        // rebuilt point keeps only longitude and latitude.
        val p = (nearest as? Point) ?: return null
        val end = Point.fromLngLat(p.longitude(), p.latitude())
        return this.distanceBetween(end)
    }

    fun Location.toPoint(): Point {
        return Point.fromLngLat(longitude, latitude)
    }
}
