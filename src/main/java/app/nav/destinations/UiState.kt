package app.nav.destinations

import events.AppUiState

/** A state change a view model reports to its screen's activity (Proceed, NetworkFail ...). */
interface UiState : AppUiState
