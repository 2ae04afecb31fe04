package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.ActiveVehicle

/** Answer of settings/vehicles: the user's vehicles, the active one flagged. */
data class VehiclesDto(
    val vehicles: List<ActiveVehicle> = emptyList()
)
