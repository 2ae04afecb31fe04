package app.vehicles

import vehicles.VehicleUpdate

/** The active vehicle changed or one was removed, under the name the screen's effects read it. */
typealias VehicleSaved = vehicles.ActiveVehicleChanged

/** The chosen vehicle needs a payment method: the screen opens the payment methods. */
data object PaymentMethodRequired : VehicleUpdate

/** The user wants to add a vehicle: the screen opens the add-vehicle screen. */
data object AddVehicleRequested : VehicleUpdate
