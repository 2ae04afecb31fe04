/*
 * Request body holding one required id string, same shape as IdDto.
 */
package lt.torvabex.data.remote.dto.request

data class LocationRequestDto(
    val id: String
)
