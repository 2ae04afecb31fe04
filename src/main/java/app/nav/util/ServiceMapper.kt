/*
 * Converts the app's service models. One function picks out an off-street active service, one maps
 * payment history DTOs, and the rest copy Service or ServiceGrouped fields into MinimalService.
 * Coordinates always come from the first available point, except in toMinimalNear. That function
 * takes the user's location and, for grouped services with several points, places the coordinates
 * relative to the sorted polygon entries. The Service mapping also copies price, currency, start
 * and stop times, consumed kWh and citizen card information. Both ServiceGrouped mappings leave
 * those fields unset.
 */
package app.nav.util

import android.location.Location
import app.additionalservices.SortComparator
import app.nav.util.ColorUtils.toPoint
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMisc
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.Service
import lt.torvabex.data.local.model.ServiceGrouped
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.remote.dto.response.PaymentHistoryItemDto

object ServiceMapper {

    /**
     * This is a linear search that returns the first match in list order. It returns null for an
     * empty list or when no entry is PARK_OFF_STREET.
     */
    fun findOffStreetService(activeServices: List<ActiveService>): ActiveService? {
        return activeServices.find { it.assetType == AssetType.PARK_OFF_STREET }
    }
    
    /**
     * Order and size are kept; an empty list gives an empty list.
     */
    fun toPaymentHistoryItems(dtos: List<PaymentHistoryItemDto>) = dtos.map { dto -> dto.toData() }

    /**
     * This copies more fields than the ServiceGrouped mappings: price, currencyCode, startedAt,
     * stoppedAt, kWhsConsumed and citizenCardInformation are set only here.
     */
    fun Service.toMinimal(): MinimalService = MinimalService(
        id = id,
        serviceType = serviceType,
        countryCode = countryCode,
        tenantId = tenantId,
        code = code,
        name = name,
        activeServiceName = activeServiceName,
        description = description,
        city = city,
        address = address,
        priceText = priceText,
        details = details,
        compositeId = compositeId,
        color = color,
        autoStopTimes = autoStopTimes,
        price = price,
        currencyCode = currencyCode,
        disableReservation = disableReservation,
        startedAt = startedAt,
        stoppedAt = stoppedAt,
        kWhsConsumed = kWhsConsumed,
        citizenCardInformation = citizenCardInformation,
        coordinates = points?.coordinates?.firstOrNull()?.let {
            // Only the first coordinate is used; coordinates are null when points, its coordinates
            // or that list is null or empty.
            Coordinates(
                latitude = it.latitude(),
                longitude = it.longitude()
            )
        }
    )

    /**
     * Maps grouped service representation to minimal form without distance computation.
     */
    fun ServiceGrouped.toMinimal(): MinimalService = MinimalService(
        id = id,
        serviceType = serviceType,
        countryCode = countryCode,
        tenantId = tenantId,
        code = code,
        name = name,
        activeServiceName = activeServiceName,
        description = description,
        city = city,
        address = address,
        priceText = priceText,
        details = details,
        compositeId = compositeId,
        color = color,
        autoStopTimes = autoStopTimes,
        disableReservation = disableReservation,
        coordinates = points?.firstOrNull()?.coordinates?.firstOrNull()?.let {
            // Takes the first coordinate of the first points entry; null at any missing or empty
            // step.
            Coordinates(
                latitude = it.latitude(),
                longitude = it.longitude()
            )
        }
    )

    /**
     * Maps grouped representation to minimal form and snaps coordinates to nearest point
     * within polygon or line relative to [userLocation].
     */
    fun ServiceGrouped.toMinimalNear(userLocation: Location): MinimalService {
        // This stays null unless one of the branches below sets it.
        var resolved: Coordinates? = null

        if (userLocation != null) {
            val pts = points
            // Polygon handling needs more than one points entry. For example, with 2 entries the
            // polygon path runs. With 1 or 0 entries, or null points, the else branch uses the
            // first point's first coordinate, as toMinimal does.
            if (pts != null && pts.size > 1) {
                // Each polygon's coordinates entries are flattened into one list; a null polygons
                // list or null coordinates adds nothing, and this can leave the list empty.
                val flatPoints = polygons
                    ?.flatMap { it.coordinates ?: emptyList() }
                    .orEmpty()
                // Both branches below look only at the first entry in this order, so the
                // comparator alone decides which polygon entry is tested and snapped to.
                val sorted = flatPoints.sortedWith(SortComparator(6, userLocation))
                val userPoint = userLocation.toPoint()
                // With no polygon entry nothing is resolved. Inside the first
                // entry, the user's own position is used.
                if (sorted.isNotEmpty() && isPointInPolygon(userPoint, sorted.first())) {
                    resolved = userLocation.toPoint().toCoordinates()
                } else {
                    val nearestLine = sorted.firstOrNull()
                    if (nearestLine != null) {
                        // If the geometry returned for the nearest point is not a Point, the safe
                        // cast gives null and resolved stays null.
                        val onPolygon = TurfMisc.nearestPointOnLine(userLocation.toPoint(), nearestLine).geometry() as? Point
                        if (onPolygon != null) {
                            // Only longitude and latitude of the nearest point are carried into
                            // the Coordinates.
                            resolved = (
                                Point.fromLngLat(onPolygon.longitude(), onPolygon.latitude())
                            ).toCoordinates()
                        }
                    }
                }
            } else {
                resolved = points?.firstOrNull()?.coordinates?.firstOrNull()?.let {
                    Coordinates(latitude = it.latitude(), longitude = it.longitude())
                }
            }
        }

        // The fields match ServiceGrouped.toMinimal; only coordinates differ, taken from resolved,
        // which may be null.
        return MinimalService(
            id = id,
            serviceType = serviceType,
            countryCode = countryCode,
            tenantId = tenantId,
            code = code,
            name = name,
            activeServiceName = activeServiceName,
            description = description,
            city = city,
            address = address,
            priceText = priceText,
            details = details,
            compositeId = compositeId,
            color = color,
            autoStopTimes = autoStopTimes,
            disableReservation = disableReservation,
            coordinates = resolved
        )

    }
}
