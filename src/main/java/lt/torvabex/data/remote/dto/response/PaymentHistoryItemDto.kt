/*
 * Converts one payment history entry from the remote response into the local PaymentHistoryItem
 * model. The data class only holds the decoded values, and toData copies them across field by
 * field. Every field is nullable except assetId, and nulls pass through unchanged except for
 * priceHidden, which gets a default.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.PaymentHistoryItem
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.PaymentStatusType
import java.util.Date

/**
 * Start, completion and expiration times arrive twice, once as Date and once as a local String.
 * Both forms are kept side by side and neither is derived from the other. Price amounts are Long
 * values and are copied without conversion or rounding.
 */
data class PaymentHistoryItemDto(
    val transactionId: String?,
    val licencePlate: String?,
    val assetId: Int,
    val assetName: String?,
    val assetType: AssetType?,
    val city: String?,
    val color: String?,
    val startedAt: Date?,
    val completedAt: Date?,
    val expirationAt: Date?,
    val startedAtLocal: String?,
    val completedAtLocal: String?,
    val expirationAtLocal: String?,
    val kWhsConsumed: Double?,
    val electricityConsumedPrice: Long?,
    val overtimePrice: Long?,
    val servicePrice: Long?,
    val applicationFee: Long?,
    val administrationFee: Long?,
    val discount: Long?,
    val userPaid: Long?,
    val totalPricePaid: Long?,
    val totalPrice: Long?,
    val additionalFee: Long?,
    val paymentMethods: List<String>?,
    val totalPriceUnpaid: Long?,
    val currencyCode: String?,
    val notes: List<String>?,
    val lastPaymentFailReason: String?,
    val canExportReceipt: Boolean?,
    val transactionCode: String?,
    val priceHidden: Boolean?,
    val status: PaymentStatusType?,
    val citizenCardApplied: Boolean?,
    val citizenCardTitle: String?
) {
    /**
     * Returns a new PaymentHistoryItem without changing this object. A null priceHidden becomes
     * false, so a response that leaves it out behaves as if the price is shown; true and false are
     * kept as they are.
     */
    fun toData(): PaymentHistoryItem {
        // Named arguments tie each value to its field, so changing the order here, such as
        // expirationAt coming after expirationAtLocal, cannot mix values up.
        return PaymentHistoryItem(
            transactionId = transactionId,
            licencePlate = licencePlate,
            assetId = assetId,
            assetName = assetName,
            assetType = assetType,
            city = city,
            color = color,
            startedAt = startedAt,
            completedAt = completedAt,
            startedAtLocal = startedAtLocal,
            completedAtLocal = completedAtLocal,
            expirationAtLocal = expirationAtLocal,
            expirationAt = expirationAt,
            kWhsConsumed = kWhsConsumed,
            electricityConsumedPrice = electricityConsumedPrice,
            overtimePrice = overtimePrice,
            servicePrice = servicePrice,
            applicationFee = applicationFee,
            administrationFee = administrationFee,
            discount = discount,
            userPaid = userPaid,
            totalPricePaid = totalPricePaid,
            totalPrice = totalPrice,
            additionalFee = additionalFee,
            paymentMethods = paymentMethods,
            totalPriceUnpaid = totalPriceUnpaid,
            currencyCode = currencyCode,
            notes = notes,
            lastPaymentFailReason = lastPaymentFailReason,
            canExportReceipt = canExportReceipt,
            transactionCode = transactionCode,
            priceHidden = priceHidden ?: false,
            status = status,
            citizenCardApplied = citizenCardApplied,
            citizenCardTitle = citizenCardTitle
        )
    }
}
