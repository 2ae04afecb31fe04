/*
 * Holds one active service record in its remote shape and turns it into the local ActiveService
 * model through toData. Fields are copied one to one with no checks or conversion, so null dates,
 * consumption and names stay null in the local model.
 */
package lt.torvabex.data.remote.dto

import java.util.Date
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.PaymentStatusType
import lt.torvabex.data.local.type.TransactionType

/**
 * The last two fields have defaults, so a caller that gives no citizen card details gets null and
 * false.
 */
data class ActiveServiceDto(
        val id: String,
        val type: TransactionType,
        val assetId: Int,
        val assetType: AssetType,
        val autoStopId: String?,
        val tenantId: String,
        val startedAt: Date,
        val expiresAt: Date?,
        val updatedAt: Date?,
        val stoppedAt: Date?,
        val kWhsConsumed: Double?,
        val chargingStoppedAt: Date?,
        val freePickupUntil: Date?,
        val reasonTranslationKey: String?,
        val outletName: String?,
        val numberPlate: String?,
        val paymentStatus: PaymentStatusType,
        val externalParkingProvider: String?,
        val displayZoneDetails: Boolean,
        val hidden: Boolean,
        val order: Int,
        val bankId: String?,
        val citizenCardId: String? = null,
        val citizenCardDiscountApplied: Boolean = false
) {
    /**
     * Arguments are passed by position, so they must follow ActiveService's parameter order, which
     * puts externalParkingProvider before paymentStatus, the reverse of this class; bankId is not
     * passed on.
     */
    fun toData() = ActiveService(
            id, type, assetId, assetType, autoStopId, tenantId, startedAt, expiresAt, updatedAt,
            stoppedAt, kWhsConsumed, chargingStoppedAt, freePickupUntil,
            reasonTranslationKey, outletName, numberPlate, externalParkingProvider,
            paymentStatus, displayZoneDetails, hidden, order,
            citizenCardId, citizenCardDiscountApplied
    )
}
