package app.vehicleadd

import vehicleevents.LicensePlateChangedEvent
import vehicleevents.LicensePlateCountryEvent
import vehicleevents.SafeStateChangedEvent
import vehicleevents.VehicleTypeChangedEvent

/**
 * kind 0 expects List<String>, 1 a vehicle type id, 2 a plate, any other a country; only List is
 * checked at runtime, not its elements.
 */
public class VehicleAddEventForwarder(
    private val viewModel: VehicleAddViewModel?,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any): Unit {
        when (kind) {
            0 -> { viewModel?.onEvent(SafeStateChangedEvent(p1 as List<String>)) }
            1 -> { viewModel?.onEvent(VehicleTypeChangedEvent(p1 as String)) }
            2 -> { viewModel?.onEvent(LicensePlateChangedEvent(p1 as String)) }
            else -> { viewModel?.onEvent(LicensePlateCountryEvent(p1 as String)) }
        }
    }
}
