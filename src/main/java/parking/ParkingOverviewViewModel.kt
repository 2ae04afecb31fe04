package parking

import androidx.lifecycle.SavedStateHandle
import app.nav.destinations.BaseViewModel
import app.parking.remote.ParkingRepository

/** The parking overview's view model, as DI builds it (no screen calls a member of it). */
class ParkingOverviewViewModel(
    savedStateHandle: SavedStateHandle,
    val parkingRepository: ParkingRepository,
) : BaseViewModel(savedStateHandle)
