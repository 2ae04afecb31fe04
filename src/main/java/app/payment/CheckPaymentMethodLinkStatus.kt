/*
 * Payment action for a link status check; both fields may be null.
 */
package app.payment

data class CheckPaymentMethodLinkStatus(val transactionId: String?, val checkingTimeoutLimit: Int?) :
        PaymentAction
