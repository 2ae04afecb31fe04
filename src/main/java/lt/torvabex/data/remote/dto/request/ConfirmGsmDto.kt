/*
 * Pairs a transaction id with a token, and either may be null.
 */
package lt.torvabex.data.remote.dto.request

data class ConfirmGsmDto(
    val transactionId: String?,
    val token: String?
)
