package app.vehicleadd

import lt.torvabex.data.local.type.VehicleType

/**
 * Puts the add-vehicle form back to its start once a vehicle was added and the screen goes home (written from
 * its caller): no plate typed, the default type chosen; the known plates and the offered types stay. Saved under
 * "safe_state" like every other change of the form.
 */
fun VehicleAddViewModel.resetToStart() {
    state.value = state.value.copy(
        vehicleTypeNumber = VehicleType.CAR.type,
        licencePlate = "",
        submitted = false,
        checkLicencePlate = "",
    )
    savedStateHandle["safe_state"] = state.value
}
