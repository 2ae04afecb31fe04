/*
 * Holds an optional auth code and external parking provider, each defaulting to null.
 */
package lt.torvabex.data.remote.dto.request

data class PayDto(
    val authCode: String? = null,
    val externalParkingProvider: String? = null,
)
