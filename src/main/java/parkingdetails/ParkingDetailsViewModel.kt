package parkingdetails

import androidx.lifecycle.SavedStateHandle
import app.nav.destinations.BaseViewModel
import app.parking.remote.ParkingRepository

/** The parking details' view model, as DI builds it (no screen calls a member of it). */
class ParkingDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    val parkingRepository: ParkingRepository,
) : BaseViewModel(savedStateHandle)
