package lt.torvabex.data.local.model

import android.os.Parcelable
import lt.torvabex.data.local.type.AssetType

/**
 * Equality and hashing include compositeId, but init always overwrites it, so two favourites built
 * from the same fields always compare equal.
 */
@kotlinx.parcelize.Parcelize
data class Favourite(
    val id: String,
    val countryCode: String? = null,
    val tenantId: String,
    val serviceId: Int? = null,
    val ticketId: String? = null,
    val assetType: AssetType? = null,
    val serviceType: AssetType = AssetType.SERVICE,
    var compositeId: String? = null
) : Parcelable {
    init {
        // The composite id is always rebuilt from the ticket or the service, whatever value was passed in
        compositeId = if (ticketId != null) {
            // With ticket "T1" and tenant "A", this gives "SERVICE_T1_A". Without a ticket, null
            // assetType and serviceId give "_null_A".
            serviceType.name + "_" + ticketId + "_" + tenantId
        } else {
            (assetType?.name ?: "") + "_" + serviceId + "_" + tenantId
        }
    }
}
