/*
 * Unwraps purchased tickets from a response, turning a missing list into an empty one.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.PurchasedTicket

data class PurchasedTicketsDto(
    val purchasedTickets: List<PurchasedTicket>?
) {
    fun toData(): List<PurchasedTicket> = purchasedTickets ?: emptyList()
}
