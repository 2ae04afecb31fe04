package app.vehicleadd

import app.nav.destinations.BaseViewModel
import app.parking.remote.VehicleRepository
import kotlinx.coroutines.Job

/** Runs [coroutine] as a server request of this view model, with the loader shown. */
internal fun BaseViewModel.save(coroutine: suspend () -> Any?): Job = launchRequest(block = coroutine)

/** The licence plates of the user's vehicles, which the add-vehicle form refuses to add again. */
internal suspend fun VehicleRepository.getLicencePlates(): List<String> =
    getVehicles().mapNotNull { it.licencePlate }
