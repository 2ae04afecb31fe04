/*
 * Payment action that selects the account given by accountId.
 */
package app.payment

data class Select(val accountId: String) : PaymentAction
