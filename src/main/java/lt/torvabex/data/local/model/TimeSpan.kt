/*
 * Holds a time span as a tick count, whole components (days, hours, minutes, seconds,
 * milliseconds) and fractional totals, and moves it through a Parcel. No field is derived from
 * another here: each value is copied as given. The components and totals agree only if the caller
 * built them that way.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class TimeSpan(
    val ticks: Long,
    val days: Int,
    val hours: Int,
    val milliseconds: Int,
    val minutes: Int,
    val seconds: Int,
    val totalDays: Double,
    val totalHours: Double,
    val totalMilliseconds: Double,
    val totalMinutes: Double,
    val totalSeconds: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    /**
     * The order is one long, five ints, then five doubles. The Parcel constructor reads in this
     * same order, so adding or moving a field means changing both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(ticks)
        parcel.writeInt(days)
        parcel.writeInt(hours)
        parcel.writeInt(milliseconds)
        parcel.writeInt(minutes)
        parcel.writeInt(seconds)
        parcel.writeDouble(totalDays)
        parcel.writeDouble(totalHours)
        parcel.writeDouble(totalMilliseconds)
        parcel.writeDouble(totalMinutes)
        parcel.writeDouble(totalSeconds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeSpan> {
        override fun createFromParcel(parcel: Parcel): TimeSpan {
            return TimeSpan(parcel)
        }

        override fun newArray(size: Int): Array<TimeSpan?> {
            return arrayOfNulls(size)
        }
    }
}
