package mc

import app.ui.CitizenCardViewModel

/** The citizen cards screen's view model under the name its route (UiUtils.CitizenCardRoute) gives it. */
typealias b_2 = CitizenCardViewModel

/** The screen state. */
val CitizenCardViewModel.p get() = citizenCardState
