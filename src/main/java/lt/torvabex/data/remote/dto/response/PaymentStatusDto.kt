/*
 * Wraps a single payment status from a response; toData returns it unchanged.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.type.BankPaymentStatusType

data class PaymentStatusDto(
    val paymentStatus: BankPaymentStatusType
) {
    fun toData(): BankPaymentStatusType = paymentStatus
}
