package vehicles

/** What VehicleEditViewModel sends to its screen (VehicleEditViewModel.events). */
interface VehicleUpdate
