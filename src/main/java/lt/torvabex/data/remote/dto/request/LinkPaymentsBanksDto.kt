/*
 * Pairs an operator string with an authorization code; both are required.
 */
package lt.torvabex.data.remote.dto.request

data class LinkPaymentsBanksDto(
    val operator: String,
    val authorizationCode: String
)
