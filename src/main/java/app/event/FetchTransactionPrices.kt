/*
 * Immutable event carrying a single non-null transaction identifier string.
 */
package app.event

data class FetchTransactionPrices(
    val transactionId: String
) : Event
