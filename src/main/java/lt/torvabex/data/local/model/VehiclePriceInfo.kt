/*
 * Price entry for a vehicle type, with an optional title, amount and expiry date, parcelled field
 * by field. The writer and createFromParcel must keep the same order: id, vehicleTypeId, title,
 * price flag and value, then validTo.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class VehiclePriceInfo(
    val id: String,
    val vehicleTypeId: String,
    val title: String?,
    val price: Long? = null,
    val validTo: Date? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(vehicleTypeId)
        parcel.writeString(title)
        // Presence flag followed by the value
        price.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeSerializable(validTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehiclePriceInfo> {
        override fun createFromParcel(parcel: Parcel): VehiclePriceInfo {
            return VehiclePriceInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<VehiclePriceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
