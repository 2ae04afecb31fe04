/*
 * Turns a payment method id into one presenter call chosen by the fixed kind number, and the
 * instance itself serves as the (String) -> Unit callback. Kinds 0 and 1 send phone events, 2
 * sends a dialog event, 3 a bank change, and any other value a card change.
 */
package app.payment2

import gb.AuthPaymentMethodEvent
import lt.torvabex.data.local.type.PaymentMethodType
import app.nav.destinations.DialogContent
import app.nav.destinations.sendEvent

internal class PaymentActionDispatcher(
    private val presenter: PaymentMethodsViewModel?,
    private val kind: Int,
): (String) -> Unit {
    /**
     * Does nothing when presenter is null.
     */
    override fun invoke(paymentMethodId: String) {
        when (kind) {
            0 -> presenter?.handleEvent(AuthPaymentMethodEvent.HandleAddPhone(paymentMethodId))
            1 -> presenter?.handleEvent(AuthPaymentMethodEvent.HandleAddDefaultGsmNumber(paymentMethodId))
            2 -> presenter?.sendEvent(DialogContent(paymentMethodId))
            3 -> presenter?.handleEvent(AuthPaymentMethodEvent.HandleChangePaymentMethod(paymentMethodId = paymentMethodId, methodType = PaymentMethodType.BANK))
            else -> presenter?.handleEvent(AuthPaymentMethodEvent.HandleChangePaymentMethod(paymentId = paymentMethodId, methodType = PaymentMethodType.CARD))
        }
    }
}
