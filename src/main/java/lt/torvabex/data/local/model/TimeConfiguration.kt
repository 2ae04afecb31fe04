/*
 * Carries a duration, restriction strings, an optional validity date range and an optional weekday
 * restriction as a Parcelable. The constructor mirrors writeToParcel field by field, so both must
 * change together.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class TimeConfiguration(
    val duration: String?,
    val restrictionFrom: String?,
    val restrictionTo: String?,

    val validFrom: Date?,
    val validTo: Date?,

    val weekDayRestriction: WeekDayTimeRestrictions?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else WeekDayTimeRestrictions.CREATOR.createFromParcel(
            parcel
        )
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(duration)
        parcel.writeString(restrictionFrom)
        parcel.writeString(restrictionTo)
        // Dates go through Java serialization, so a null date is written as null and comes back as
        // null through the cast to Date?.
        parcel.writeSerializable(validFrom)
        parcel.writeSerializable(validTo)
        // A 0 or 1 flag comes before the restriction so the reader knows whether to parse one at
        // all.
        if (weekDayRestriction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            weekDayRestriction.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeConfiguration> {
        override fun createFromParcel(parcel: Parcel): TimeConfiguration {
            return TimeConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<TimeConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
