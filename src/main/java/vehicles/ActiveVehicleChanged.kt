/*
 * Vehicle update reporting the active vehicle, whether it was removed, payment-method presence and
 * settings.
 */
package vehicles

import lt.torvabex.data.local.model.ActiveVehicle
import lt.torvabex.data.local.model.Settings

data class ActiveVehicleChanged(
    val vehicle: ActiveVehicle?,
    val removed: Boolean,
    val hasPaymentMethod: Boolean,
    val settings: Settings?
): VehicleUpdate
