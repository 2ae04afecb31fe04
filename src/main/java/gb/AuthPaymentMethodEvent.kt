package gb

import app.payment2.events.RemoveBankAccount
import app.payment2.events.RemoveCreditCard
import app.payment2.SelectedPaymentMethod
import app.payment2.events.SelectPaymentMethod
import lt.torvabex.data.local.type.PaymentMethodType

/**
 * What the payment methods list hands to PaymentMethodsViewModel.handleEvent, under the names its
 * row actions (app.payment2.PaymentActionDispatcher) give the app.payment2.events family.
 */
object AuthPaymentMethodEvent {
    /** A bank account row's remove: asks whether account [paymentMethodId] is to be removed. */
    fun HandleAddPhone(paymentMethodId: String) = RemoveBankAccount(paymentMethodId)

    /** A card row's remove: asks whether card [paymentMethodId] is to be removed. */
    fun HandleAddDefaultGsmNumber(paymentMethodId: String) = RemoveCreditCard(paymentMethodId)

    /** A row picked: [methodType] with bank account [paymentMethodId] or card [paymentId]. */
    fun HandleChangePaymentMethod(paymentMethodId: String? = null, paymentId: String? = null, methodType: PaymentMethodType) =
        SelectPaymentMethod(methodType, token = paymentMethodId, cardId = paymentId)

    /** A method of the list picked: the method its id names, without an account or card. */
    fun HandleAddPaymentMethod(paymentMethod: SelectedPaymentMethod) =
        SelectPaymentMethod(PaymentMethodType.valueOf(paymentMethod.id))
}
