/*
 * Holds the single verificationCode string that a request payload sends.
 */
package lt.torvabex.data.remote.dto.request

data class EmailConfirmationCodeDto(
    val verificationCode: String
)
