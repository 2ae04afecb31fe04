package gb

import lt.torvabex.data.local.model.ActivePayment

/**
 * What the payment methods screen's view model (app.payment2.PaymentMethodsViewModel) sends on its
 * eventFlow, for PaymentEffectHandler to carry out (app.payment2.events names the same effects).
 */
abstract class AuthPaymentMethodEffect {
    /** Enter a phone number for GSM payments. */
    object Phone : AuthPaymentMethodEffect()

    /** Open the linked cards. */
    object Card : AuthPaymentMethodEffect()

    /** Ask the user to accept the BLIK terms. */
    object Blik : AuthPaymentMethodEffect()

    /** Confirm the phone number [value]. */
    data class PhoneValue(val value: String) : AuthPaymentMethodEffect()

    /** Confirm GSM payments with the code sent for transaction [value]. */
    data class TransactionRef(val value: String?) : AuthPaymentMethodEffect()

    /** The payment method is set up; leave the screen. */
    object Done : AuthPaymentMethodEffect()

    /** Pick a bank to link. */
    object Bank : AuthPaymentMethodEffect()

    /** [activePayment] became the active payment; [message] tells the user. */
    data class PaymentSelected(val activePayment: ActivePayment?, val message: String, val stayOnScreen: Boolean) :
        AuthPaymentMethodEffect()

    /** Open the card link page [value] (the card's country is [countryCode]). */
    data class Url(val value: String, val countryCode: String? = null) : AuthPaymentMethodEffect()

    /** Add a vehicle first: payment methods need a licence plate. */
    object Store : AuthPaymentMethodEffect()
}
