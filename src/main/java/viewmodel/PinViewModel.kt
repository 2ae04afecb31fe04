package viewmodel

/** The PIN view model under the name AuthPinActivity imports it by. */
typealias PinViewModel = app.dialogs.PinViewModel
