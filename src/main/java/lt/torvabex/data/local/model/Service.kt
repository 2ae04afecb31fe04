/*
 * Holds one service's location, pricing, auto-stop, reservation and session data, and derives two
 * fields on construction. The init block always builds compositeId from the type name, id and
 * tenant, and fills color only when the caller passed none, preferring the first polygon's own
 * color over a generated value from ColorUtils.
 */
package lt.torvabex.data.local.model

import app.mapview.CollectionUtils2
import app.nav.util.ColorUtils
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.remote.dto.response.CitizenCardInformation
import java.util.Date

data class Service(
    val id: Int,
    val serviceType: AssetType? = null,

    val countryCode: String = "",
    val tenantId: String = "",
    val code: String? = null,

    val name: String? = null,
    val activeServiceName: String? = null,
    val description: String? = null,

    val city: String? = null,
    val address: String? = null,
    val priceText: String? = null,

    var points: MapPoint? = null,
    val polygons: List<MapPolygon>? = null,

    val details: List<TextIconData>? = null,
    val autoStopTimes: List<AutoStopTime>? = null,
    val limitAutoStopTimeToTheEndOfDay: Boolean?,
    val price: Long? = null,
    val currencyCode: String? = null,

    val ticketId: String? = null,
    val showCustomAutoStopTime: Boolean? = null,
    val maxDaysCustomAutoStopTime: Int? = null,
    var color: String? = null,

    val disableReservation: Boolean? = null,
    val startedAt: Date? = null,
    val stoppedAt: Date? = null,
    val kWhsConsumed: Double? = null,
    val citizenCardInformation: CitizenCardInformation? = null,

    var compositeId: String? = null

) {
    init {
        // Any compositeId passed to the constructor is overwritten here; with serviceType null, id
        // 7 and tenantId "t1" the result is "_7_t1".
        compositeId = "${serviceType?.name ?: ""}_${id}_${tenantId}"

        // Without an explicit color, use the first polygon's color or a generated one
        if (color == null) {
            val currentPolygons = polygons
            color = if (currentPolygons != null) {
                val polygon = CollectionUtils2.getOrNull(currentPolygons, 0)
                if (polygon != null) {
                    // A first polygon that carries no color of its own still gets a generated one.
                    polygon.color ?: with(ColorUtils) { serviceHexFor() }
                } else {
                    // This branch handles a list where no first polygon was returned, such as an
                    // empty list.
                    with(ColorUtils) { serviceHexFor() }
                }
            } else {
                // This branch handles a service with no polygons at all.
                with(ColorUtils) { serviceHexFor() }
            }
        }
    }
}
