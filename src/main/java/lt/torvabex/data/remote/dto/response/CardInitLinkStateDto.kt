/*
 * Unwraps the card-link start response to its bare auth URL string.
 */
package lt.torvabex.data.remote.dto.response

data class CardInitLinkStateDto(
    val authUrl: String
) {
    fun toData() = authUrl
}
