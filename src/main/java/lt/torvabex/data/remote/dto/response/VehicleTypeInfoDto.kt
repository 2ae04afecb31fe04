/*
 * Holds one vehicle type entry from the API response.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.VehicleTypeInfo
import lt.torvabex.data.local.type.VehicleType

/** One entry of number-plates/vehicle-types; vehicleType goes through VehicleTypeEnumAdapter. */
data class VehicleTypeInfoDto(
    val id: String? = null,
    val translationKey: String? = null,
    val vehicleType: VehicleType? = null
) {
    /**
     * Copies all three fields, nulls included, into VehicleTypeInfo.
     */
    fun toData(): VehicleTypeInfo = VehicleTypeInfo(id, translationKey, vehicleType)
}
