/*
 * Parcelable snapshot of the add-vehicle screen: entered plates, chosen type number, submit flag
 * and a vehicle type list that may be null.
 */
package lt.torvabex.presentation.core.vehicle_add.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import lt.torvabex.data.local.model.VehicleTypeInfo

@Parcelize
data class VehicleAddState(
    val licencePlates: List<String>,
    val vehicleTypeNumber: String,
    val licencePlate: String,
    val submitted: Boolean,
    val checkLicencePlate: String,
    val vehicleTypes: List<VehicleTypeInfo>?,
) : Parcelable
