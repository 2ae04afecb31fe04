/*
 * Holds one weekday with optional from and to restriction times so it can be passed through
 * Android Parcels. writeToParcel writes the day as its enum name and then both dates as
 * Serializable, and CREATOR reads them back in that same order.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import lt.torvabex.data.local.type.WeekDayType

data class WeekDayTimeRestrictions(
    val dayOfWeek: WeekDayType,
    val restrictionFrom: Date?,
    val restrictionTo: Date?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WeekDayTimeRestrictions> {
            // Reads must follow writeToParcel's field order exactly, and a day name with no
            // matching WeekDayType makes valueOf throw.
            override fun createFromParcel(parcel: Parcel) = WeekDayTimeRestrictions(
                dayOfWeek = WeekDayType.valueOf(parcel.readString()!!),
                restrictionFrom = parcel.readSerializable() as Date?,
                restrictionTo = parcel.readSerializable() as Date?
            )

            override fun newArray(size: Int) = arrayOfNulls<WeekDayTimeRestrictions>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(dayOfWeek.name)
            writeSerializable(restrictionFrom)
            writeSerializable(restrictionTo)
        }
    }
}
