/*
 * Pairs a vehicle type id with a licence plate, both required strings.
 */
package lt.torvabex.data.remote.dto.request

data class VehicleDto(
    val vehicleTypeId: String,
    val licencePlate: String,
)
