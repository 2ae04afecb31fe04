/*
 * Holds the single identifier userVehicleId for a request payload.
 */
package lt.torvabex.data.remote.dto.request

data class ActiveVehicleRequestDto(
    val userVehicleId: String
)
