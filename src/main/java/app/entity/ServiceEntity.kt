/*
 * Holds one cached service record as an immutable value and turns it into the app's Service model.
 * toService hands every constructor field except compositeId to Service by the same name, one to
 * one. Nulls therefore pass through unchanged, and no defaults are filled in here. A field added
 * to either class has to be added to the constructor and to the toService mapping together, or it
 * is silently left out.
 */
package app.entity

import java.util.Date
import lt.torvabex.data.local.model.MapPoint
import lt.torvabex.data.local.model.AutoStopTime
import lt.torvabex.data.local.model.MapPolygon
import lt.torvabex.data.local.model.Service
import lt.torvabex.data.local.model.TextIconData
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.remote.dto.response.CitizenCardInformation

/**
 * Only id, countryCode, tenantId and compositeId are non-null; every other field may be absent.
 * Because this is a data class, equals, hashCode and copy cover all constructor fields, including
 * compositeId, even though toService drops it. Two entities that differ only in compositeId are
 * therefore unequal here but pass identical arguments to Service.
 */
data class ServiceEntity(
    val id: Int,
    val serviceType: AssetType?,
    val countryCode: String,
    val tenantId: String,
    val code: String?,
    val name: String?,
    val activeServiceName: String?,
    val description: String?,
    val city: String?,
    val address: String?,
    val priceText: String?,
    val points: MapPoint?,
    val polygons: List<MapPolygon>?,
    val details: List<TextIconData>?,
    val autoStopTimes: List<AutoStopTime>?,
    val limitAutoStopTimeToTheEndOfDay: Boolean?,
    val price: Long?,
    val currencyCode: String?,
    val ticketId: String?,
    val showCustomAutoStopTime: Boolean?,
    val maxDaysCustomAutoStopTime: Int?,
    val color: String?,
    val disableReservation: Boolean?,
    val startedAt: Date?,
    val stoppedAt: Date?,
    val kWhsConsumed: Double?,
    val citizenCardInformation: CitizenCardInformation?,
    val compositeId: String
) {
    /** The cached service as the app's model; Service builds its composite id and colour itself. */
    fun toService(): Service = Service(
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
        points = points,
        polygons = polygons,
        details = details,
        autoStopTimes = autoStopTimes,
        limitAutoStopTimeToTheEndOfDay = limitAutoStopTimeToTheEndOfDay,
        price = price,
        currencyCode = currencyCode,
        ticketId = ticketId,
        showCustomAutoStopTime = showCustomAutoStopTime,
        maxDaysCustomAutoStopTime = maxDaysCustomAutoStopTime,
        color = color,
        disableReservation = disableReservation,
        startedAt = startedAt,
        stoppedAt = stoppedAt,
        kWhsConsumed = kWhsConsumed,
        citizenCardInformation = citizenCardInformation,
    )
}
