package vehicleevents

import event.VehicleAddEvent
import lt.torvabex.data.local.model.ActiveVehicle

/** The add-vehicle events under the names the screen's forwarder sends them. */
typealias SafeStateChangedEvent = VehicleAddEvent.AddVehicle
typealias VehicleTypeChangedEvent = VehicleAddEvent.Number
typealias LicensePlateChangedEvent = VehicleAddEvent.LicencePlate
typealias LicensePlateCountryEvent = VehicleAddEvent.LicencePlateType

/** A vehicle was added; the add-vehicle screen hands [proceed] on to the settings and leaves. */
data class VehicleSubmittedEvent(val proceed: Boolean, val newVehicle: ActiveVehicle)
