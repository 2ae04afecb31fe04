/*
 * Immutable value with a required id; every other field is optional and defaults to null, except
 * title, which defaults to an empty string.
 */
package app.favourite

import lt.torvabex.data.local.type.AssetType

data class BottomSheetFavouriteContentModel(
    val id: String,
    val serviceId: Int? = null,
    val tenantId: String? = null,
    val ticketId: String? = null,
    val serviceType: AssetType? = null,
    val title: String = "",
    val location: String? = null,
    val color: String? = null,
    val price: String? = null,
    val icon: Int? = null
)
