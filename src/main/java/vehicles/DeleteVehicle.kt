/*
 * Vehicle action carrying one user vehicle's identifier string, for deletion.
 */
package vehicles

data class DeleteVehicle(
    val userVehicleId: String
): VehicleAction
