package vehicles

/** One row of the vehicle list. */
typealias VehicleItemContent = app.vehicleedit.ui.CheckboxItemContent
