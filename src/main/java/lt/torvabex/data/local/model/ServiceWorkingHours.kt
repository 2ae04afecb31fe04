/*
 * Carries the start and end of a service's closest working hours, either possibly null, and makes
 * them Parcelable so Android can pass them between components.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class ServiceWorkingHours(val closestWorkingHoursStart: Date?, val closestWorkingHoursEnd: Date?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(closestWorkingHoursStart)
        dest.writeSerializable(closestWorkingHoursEnd)
    }

    companion object CREATOR : Parcelable.Creator<ServiceWorkingHours> {
        override fun newArray(size: Int): Array<ServiceWorkingHours?> = arrayOfNulls(size)

        /**
         * Reads the two dates in the same order writeToParcel writes them, start then end;
         * swapping either side would swap the fields.
         */
        override fun createFromParcel(parcel: Parcel): ServiceWorkingHours {
            return ServiceWorkingHours(parcel.readSerializable() as Date?, parcel.readSerializable() as Date?)
        }

    }
}
