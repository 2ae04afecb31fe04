/*
 * Maps a vehicle type string such as "AUTOMOBILE" to an enum constant along with its bottom sheet
 * icon.
 */
package lt.torvabex.data.local.type

import androidx.annotation.DrawableRes
import lt.torvabex.R

enum class VehicleType(val type: String, @DrawableRes val iconId: Int) {
    CAR("AUTOMOBILE", R.drawable.icn_bottom_sheet_vehicle),
    BIKE("MOTORCYCLE", R.drawable.icn_bottom_sheet_motorcycle),
    TRUCK("TRUCK", R.drawable.icn_bottom_sheet_track),
    BUS("BUS", R.drawable.icn_bottom_sheet_bus);

    /**
     * from never returns null: null or an unmatched string like "VAN" yields defaultType, which is
     * CAR.
     */
    companion object {
        val defaultType = CAR

        fun from(findValue: String?): VehicleType = entries.firstOrNull { it.type == findValue }
            ?: defaultType
    }
}
