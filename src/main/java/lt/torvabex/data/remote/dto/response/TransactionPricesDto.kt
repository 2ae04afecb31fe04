/*
 * Carries a transaction's price breakdown as nullable Long amounts, with a currency code and the
 * time free use ends, and toData copies each value into TransactionPrices.
 */
package lt.torvabex.data.remote.dto.response

import java.util.Date

import lt.torvabex.data.local.model.TransactionPrices

data class TransactionPricesDto(
    val applicationFee: Long?,
    val servicePrice: Long?,
    val overtimePrice: Long?,
    val electricityConsumedPrice: Long?,
    val administrationFee: Long?,
    val totalPrice: Long?,
    val freeTimeEndsAt: Date?,
    val currencyCode: String?,
) {
    /**
     * Nothing is recomputed: totalPrice is taken as sent and not summed from the other amounts,
     * and any missing amount stays null.
     */
    fun toData(): TransactionPrices = TransactionPrices(
        applicationFee = applicationFee,
        servicePrice = servicePrice,
        overtimePrice = overtimePrice,
        electricityConsumedPrice = electricityConsumedPrice,
        administrationFee = administrationFee,
        totalPrice = totalPrice,
        freeTimeEndsAt = freeTimeEndsAt,
        currencyCode = currencyCode
    )
}
