/*
 * Wraps a single non-null notifications token string as one value.
 */
package lt.torvabex.data.remote.dto.request

data class NotificationsTokenDto(
    val notificationsToken: String,
)
