package vehicles

/** The vehicle list's actions: the vehicle edit screen's view model. */
typealias VehicleActions = app.vehicleedit.ui.VehicleEditViewModel
