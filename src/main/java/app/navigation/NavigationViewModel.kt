package app.navigation

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow

/** The saved state of the current back stack entry, through which a screen asks the main activity for a settings refresh. */
typealias NavigationViewModel = SavedStateHandle

/** The settings refresh requests a screen leaves under "refresh_settings_transfer_key" (null: none). */
val NavigationViewModel.events: StateFlow<Boolean?> get() = getStateFlow("refresh_settings_transfer_key", null)
