/*
 * Request body for one favourite entry, where only tenantId lacks a default and serviceType
 * defaults to SERVICE while assetType stays null; toData converts it into the local Favourite
 * model.
 */
package lt.torvabex.data.remote.dto.request

import lt.torvabex.data.local.model.Favourite
import lt.torvabex.data.local.type.AssetType

data class FavouriteDto(
    val id: String = "",
    val countryCode: String? = null,
    val tenantId: String,
    val serviceId: Int? = null,
    val ticketId: String? = null,
    val assetType: AssetType? = null,
    val serviceType: AssetType = AssetType.SERVICE
) {
    /**
     * Arguments pass by position, so this order must follow Favourite's constructor parameters.
     */
    fun toData() = Favourite(id, countryCode, tenantId, serviceId, ticketId, assetType, serviceType)
}
