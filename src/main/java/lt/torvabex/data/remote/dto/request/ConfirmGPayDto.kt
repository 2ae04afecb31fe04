/*
 * Pairs a required transaction id with a required token string.
 */
package lt.torvabex.data.remote.dto.request

data class ConfirmGPayDto(
    val transactionId: String,
    val token: String
)
