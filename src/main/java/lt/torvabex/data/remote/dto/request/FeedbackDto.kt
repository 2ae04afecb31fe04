/*
 * Request body carrying a single starsCount integer, the only required field.
 */
package lt.torvabex.data.remote.dto.request

data class FeedbackDto(
    val starsCount: Int
)
