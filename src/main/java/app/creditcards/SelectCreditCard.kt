/*
 * Action requesting selection of the credit card with the given id.
 */
package app.creditcards

data class SelectCreditCard(val id: String) : CreditCardAction
