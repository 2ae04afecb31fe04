/*
 * Adds the vehicle through the repository, then emits a VehicleSubmittedEvent whose new
 * ActiveVehicle has the fixed id "new_reg", the given plate and the matching vehicle type.
 */
package app.vehicleadd

import com.google.android.gms.internal.measurement.G1_2
import lt.torvabex.data.local.model.ActiveVehicle
import vehicleevents.VehicleSubmittedEvent

public suspend fun addVehicleCoroutine(
    viewModel: VehicleAddViewModel,
    vehicleTypeId: String,
    registrationNumber: String,
    proceed: Boolean,
): Unit {
    viewModel.vehicleRepository.addVehicle(vehicleTypeId, registrationNumber)
    G1_2.G(viewModel.notificationService)
    // first throws when the list is non-null but no type has this id; a null list gives a null
    // type.
    val find = viewModel.stateFlow.value.vehicleTypes?.first { it.id == vehicleTypeId }?.vehicleType
    viewModel.eventChannel.emit(VehicleSubmittedEvent(proceed = proceed, newVehicle = ActiveVehicle(id = "new_reg", vehicleTypeId = vehicleTypeId, vehicleType = find, licencePlate = registrationNumber)))
}
