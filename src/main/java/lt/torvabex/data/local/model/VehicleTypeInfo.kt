/*
 * Vehicle type descriptor with an id, a translation key and an optional VehicleType enum,
 * parcelled in that order with the enum stored by its constant name.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import lt.torvabex.data.local.type.VehicleType

data class VehicleTypeInfo(
    val id: String?,
    val translationKey: String?,
    val vehicleType: VehicleType?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(translationKey)
        // Presence flag followed by the enum name
        val type = vehicleType
        if (type == null) {
            parcel.writeInt(0)
            // Returning here is only correct while the enum is the last field; anything appended
            // after it would be skipped when the type is null.
            return
        }
        parcel.writeInt(1)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleTypeInfo> {
        override fun createFromParcel(parcel: Parcel): VehicleTypeInfo {
            return VehicleTypeInfo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else VehicleType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<VehicleTypeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
