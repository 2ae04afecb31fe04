/*
 * Names a payment method type and carries an optional bank account id, card id or phone number,
 * each null by default.
 */
package lt.torvabex.data.remote.dto.request

import lt.torvabex.data.local.type.PaymentMethodType

data class EnablePaymentMethodDto(
    val paymentMethod: PaymentMethodType,
    val bankAccountId: String? = null,
    val creditCardId: String? = null,
    val phoneNumber: String? = null
)
