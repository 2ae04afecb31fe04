/*
 * Carries a payment request's result and maps it field for field into the local PayResponse model.
 * Only paymentMethod, providerPaymentId and bankId lack defaults, and isFree defaults to false.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.PayResponse
import lt.torvabex.data.local.type.PaymentMethodType

data class PayResponseDto(
    val paymentMethod: PaymentMethodType?,
    val providerPaymentId: String?,
    val bankId: String?,
    val paymentId: String? = null,
    val transactionId: String? = null,
    val isFree: Boolean = false,
    val confirmLink: String? = null,
    val countryCode: String? = null,
    val currencyCode: String? = null,
    val merchantName: String? = null,
    val merchantGatewayId: String? = null,
    val amount: Long? = null
) {
    fun toData(): PayResponse {
        // Arguments bind by position in PayResponse's order, not this class's: transactionId comes
        // before bankId, and paymentId after isFree.
        return PayResponse(
            paymentMethod,
            providerPaymentId,
            transactionId,
            bankId,
            confirmLink,
            isFree,
            paymentId,
            countryCode,
            currencyCode,
            merchantName,
            merchantGatewayId,
            amount
        )
    }
}
