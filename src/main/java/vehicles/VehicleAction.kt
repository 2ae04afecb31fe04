package vehicles

/** What the vehicle edit screen asks of VehicleEditViewModel.handleEvent. */
sealed interface VehicleAction

/** Load the user's vehicles again. */
data object RefreshVehicles : VehicleAction
