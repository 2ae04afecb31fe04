package sessions

import app.coroutines.ActiveVehicleViewModel

/** Loads the vehicles the vehicle choice shows, with the active one marked. */
suspend fun SessionTaskRunner(model: ActiveVehicleViewModel) {
    model.resolveActiveVehicle()
}
