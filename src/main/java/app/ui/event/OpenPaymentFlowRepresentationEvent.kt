/*
 * The UiEvent counterpart of OpenPaymentFlowRepresentationAction, holding the same
 * PaymentFlowRepresentationData type and compared by that value.
 */
package app.ui.event

import lt.torvabex.data.local.model.PaymentFlowRepresentationData

data class OpenPaymentFlowRepresentationEvent(
    val paymentFlowRepresentationData: PaymentFlowRepresentationData
) : UiEvent {
    /**
     * Omits the Event suffix, so logs read the same as for the Action variant.
     */
    override fun toString(): String {
        return "OpenPaymentFlowRepresentation(paymentFlowRepresentationData=$paymentFlowRepresentationData)"
    }
}
