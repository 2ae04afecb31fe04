/*
 * Holds an optional custom vehicle price id and auth code, both defaulting to null.
 */
package lt.torvabex.data.remote.dto.request

data class PurchaseTicketRequestDto(
    val customVehiclePriceId: String? = null,
    val authCode: String? = null,
)
