/*
 * Carries a received URL string as a credit card event with value equality.
 */
package app.creditcards

data class CardUrlReceived(val url: String) : CreditCardEvent
