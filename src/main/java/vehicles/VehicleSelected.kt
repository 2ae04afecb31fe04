/*
 * Vehicle action carrying the identifier string of the selected user vehicle.
 */
package vehicles

data class VehicleSelected(
    val userVehicleId: String
): VehicleAction
