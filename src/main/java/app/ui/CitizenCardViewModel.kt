/*
 * Keeps the citizen card screen state in a state holder created with default compose flags.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle
import app.nav.destinations.BaseViewModel
import app.parking.remote.VehicleRepository
import app.state.ComposeFlags
import app.state.ComposerKey
import app.state.MutableStateHolder
import lt.torvabex.presentation.core.citizen.data.CitizenCardState

class CitizenCardViewModel(
    val savedStateHandle: SavedStateHandle,
    val vehicleRepository: VehicleRepository
) : BaseViewModel(savedStateHandle) {

    /**
     * Starts from a CitizenCardState stored under "safe_state" when the handle has one, otherwise
     * from one built with null.
     */
    val citizenCardState: MutableStateHolder = ComposerKey.createState(
        savedStateHandle.get<CitizenCardState>("safe_state") ?: CitizenCardState(null),
        ComposeFlags.DEFAULT
    )
}
