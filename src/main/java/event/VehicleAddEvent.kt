package event

/** What the add-vehicle screen sends to VehicleAddViewModel.onEvent. */
sealed interface VehicleAddEvent {

    /** The licence plates the user already has; one of them cannot be added again. */
    data class AddVehicle(val licencePlates: List<String>) : VehicleAddEvent

    /** The licence plate typed in. */
    data class LicencePlate(val licencePlate: String) : VehicleAddEvent

    /** The licence plate typed in a second time, to confirm it. */
    data class LicencePlateType(val licencePlate: String) : VehicleAddEvent

    /** The id of the chosen vehicle type. */
    data class Number(val number: String) : VehicleAddEvent

    /**
     * Save the vehicle: [vehicleType] is the proceed flag the saved vehicle hands on to the
     * settings, [state] asks for the plate typed twice to match first.
     */
    data class Submit(val vehicleType: Boolean, val state: Boolean) : VehicleAddEvent
}
