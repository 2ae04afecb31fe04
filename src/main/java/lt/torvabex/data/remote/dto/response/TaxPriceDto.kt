/*
 * Holds a tax price quote from a remote response and converts it to the local TaxPrice model,
 * copying each value unchanged.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.TaxPrice
import java.util.Date

data class TaxPriceDto(
    val checkTimestamp: Date,
    val amount: Long,
    val totalPrice: Long,
    val applicationFee: Long,
    val currencyCode: String,
    val applyApplicationFeeVat: Boolean
) {
    /**
     * The amounts stay Long values next to currencyCode, with no unit conversion or rounding
     * applied here.
     */
    fun toData() = TaxPrice(
        checkTimestamp = checkTimestamp,
        amount = amount,
        totalPrice = totalPrice,
        applicationFee = applicationFee,
        currencyCode = currencyCode,
        applyApplicationFeeVat = applyApplicationFeeVat
    )
}
