/*
 * Action requesting deletion of the credit card with the given id.
 */
package app.creditcards

data class DeleteCreditCard(val id: String): CreditCardAction
