/*
 * Turns the server's active-payment-method response into the local ActivePaymentMethod model.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.ActivePaymentMethod
import lt.torvabex.data.local.type.PaymentMethodType

data class ActivePaymentMethodDto(
    val consentRequired: Boolean?,
    val transactionId: String?,
    val paymentMethod: PaymentMethodType,
    val phoneNumber: String?
) {
    /**
     * Arguments are passed in declaration order, and nullable fields stay null in the model.
     */
    fun toData() = ActivePaymentMethod(consentRequired, transactionId, paymentMethod, phoneNumber)
}
