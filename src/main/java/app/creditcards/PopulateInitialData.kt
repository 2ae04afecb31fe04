/*
 * Action carrying a list of any element type plus a flag for whether the selected payment method
 * is a credit card.
 */
package app.creditcards

data class PopulateInitialData(val creditCards: List<*>, val isSelectedPaymentMethodCreditCard: Boolean) :
    CreditCardAction
