/*
 * Wraps a PaymentFlowRepresentationData as a PreferenceChange; equality and hashCode come from
 * that single property.
 */
package app.ui.event

import lt.torvabex.data.local.model.PaymentFlowRepresentationData

data class OpenPaymentFlowRepresentationAction(
    val paymentFlowRepresentationData: PaymentFlowRepresentationData,
) : PreferenceChange {
    /**
     * Omits the Action suffix, giving text identical to OpenPaymentFlowRepresentationEvent,
     * although equals still separates the two classes.
     */
    override fun toString(): String {
        return "OpenPaymentFlowRepresentation(paymentFlowRepresentationData=$paymentFlowRepresentationData)"
    }
}
