/*
 * Event pairing a non-null transaction type with an optional, nullable pay response.
 */
package app.event

import lt.torvabex.data.local.model.PayResponse
import lt.torvabex.data.local.type.TransactionType

data class ResumeBlikPayment(
    val transactionType: TransactionType,
    val payResponse: PayResponse?,
) : Event
