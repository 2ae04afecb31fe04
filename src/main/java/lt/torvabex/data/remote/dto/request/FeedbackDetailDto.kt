/*
 * Request body with optional notes and phone text, either possibly null.
 */
package lt.torvabex.data.remote.dto.request

data class FeedbackDetailDto(
    val notes: String?,
    val phone: String?
)
