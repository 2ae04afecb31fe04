/*
 * Request body holding a single required, non-null logId string value.
 */
package lt.torvabex.data.remote.dto.request

data class LogIdDto(
    val logId: String
)
