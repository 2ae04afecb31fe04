/*
 * Wraps one non-null token string for phone confirmation.
 */
package lt.torvabex.data.remote.dto.request

data class PhoneConfirmationCodeDto(
    val token: String,
)
