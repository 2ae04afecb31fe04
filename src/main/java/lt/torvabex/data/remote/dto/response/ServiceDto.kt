/*
 * Holds a service record as it arrives in a remote response and maps it to the local Service
 * model. toData copies each field across by name and substitutes an empty string for a missing
 * countryCode or tenantId.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.AutoStopTime
import lt.torvabex.data.local.model.MapPoint
import lt.torvabex.data.local.model.MapPolygon
import lt.torvabex.data.local.model.Service
import lt.torvabex.data.local.model.TextIconData
import lt.torvabex.data.local.type.AssetType

/**
 * Only id is non-null. Fields without defaults must still be passed, even as null.
 * showCustomAutoStopTime is the single var, so it can change before toData reads it.
 */
data class ServiceDto(
    val id: Int,
    val serviceType: AssetType?,
    val countryCode: String?,
    val tenantId: String?,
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
    val price: Long? = null,
    val currencyCode: String? = null,
    val ticketId: String? = null,
    var showCustomAutoStopTime: Boolean? = null,
    val maxDaysCustomAutoStopTime: Int? = null,
    val color: String?,
    val disableReservation: Boolean? = null,
    val citizenCardInformation: CitizenCardInformation? = null,
) {
   /**
    * With countryCode null and tenantId "t1", the result has countryCode "" and tenantId "t1".
    * Every other field, including nulls, passes through unchanged.
    */
   fun toData(): Service {
       return Service(
           id =id,
           serviceType =serviceType,
           countryCode =countryCode ?: "",
           tenantId =tenantId ?: "",
           code =code,
           name =name,
           activeServiceName =activeServiceName,
           description =description,
           city =city,
           address =address,
           priceText =priceText,
           points =points,
           polygons =polygons,
           details =details,
           autoStopTimes =autoStopTimes,
           limitAutoStopTimeToTheEndOfDay =limitAutoStopTimeToTheEndOfDay,
           price =price,
           currencyCode =currencyCode,
           ticketId =ticketId,
           showCustomAutoStopTime =showCustomAutoStopTime,
           maxDaysCustomAutoStopTime =maxDaysCustomAutoStopTime,
           color =color,
           disableReservation =disableReservation,
           citizenCardInformation =citizenCardInformation,
       )
   }
}
