/*
 * Request body wrapping one required, non-null id string and nothing else.
 */
package lt.torvabex.data.remote.dto.request

data class IdDto(
    val id: String
)
