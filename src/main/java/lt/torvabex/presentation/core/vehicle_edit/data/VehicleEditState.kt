/*
 * Parcelable snapshot of the edit-vehicle screen: an optional selected vehicle id, the active
 * vehicles and their checkbox rows.
 */
package lt.torvabex.presentation.core.vehicle_edit.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import lt.torvabex.data.local.model.ActiveVehicle
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel

@Parcelize
data class VehicleEditState(
    val vehicleId: String?,
    val vehicles: List<ActiveVehicle>,
    val checkboxVehicles: List<CheckboxContentModel>
) : Parcelable
