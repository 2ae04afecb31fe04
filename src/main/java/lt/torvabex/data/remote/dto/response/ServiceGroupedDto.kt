/*
 * Holds a grouped service record from a remote response and converts it to the local
 * ServiceGrouped model. toData passes all seventeen properties across by name, unchanged, so the
 * DTO and the model stay field-for-field aligned.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.AutoStopTime
import lt.torvabex.data.local.model.MapPoint
import lt.torvabex.data.local.model.MapPolygon
import lt.torvabex.data.local.model.ServiceGrouped
import lt.torvabex.data.local.model.TextIconData
import lt.torvabex.data.local.type.AssetType

data class ServiceGroupedDto(
    val id: Int,
    val ids: List<Int>,
    val serviceType: AssetType?,
    val countryCode: String,
    val tenantId: String,
    val code: String,
    val name: String?,
    val activeServiceName: String?,
    val description: String?,
    val city: String?,
    val address: String?,
    val priceText: String?,
    val points: List<MapPoint>?,
    val polygons: List<MapPolygon>?,
    val priceLines: List<String>?,
    val details: List<TextIconData>,
    val autoStopTimes: List<AutoStopTime>?
) {
    /**
     * No defaulting or filtering happens here: nullable fields such as serviceType, points or
     * autoStopTimes reach the model as null. Adding a property to either class means adding it to
     * this call too.
     */
    fun toData() = ServiceGrouped(
        id = id,
        ids = ids,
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
        priceLines = priceLines,
        details = details,
        autoStopTimes = autoStopTimes
    )
}
