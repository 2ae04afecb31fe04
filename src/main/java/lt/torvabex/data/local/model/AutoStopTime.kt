/*
 * Describes a selectable automatic-stop duration and copies it field by field through Android
 * Parcels. Strings go straight through writeString, which can carry null. Nullable numbers get a
 * 0/1 presence marker first. Booleans are stored as ints. CREATOR must read in exactly the order
 * writeToParcel writes.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class AutoStopTime(
    val id: String,
    val time: String? = null,
    val order: Int? = null,
    val title: String?,
    val isDefault: Boolean = false,
    val timeInMinutes: Long? = null,
    val useTranslationKey: Boolean = false,
    val translationKey: String? = null,
    var enabled: Boolean = true
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoStopTime> = object : Parcelable.Creator<AutoStopTime> {
            override fun createFromParcel(source: Parcel): AutoStopTime {
                // The order here mirrors writeToParcel. For example, order = 3 was written as 1,3
                // and is read back as 3, while a null order was written as a lone 0.
                return AutoStopTime(
                    source.readString()!!,
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readInt() != 0,
                    source.readString(),
                    source.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<AutoStopTime?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * enabled is a var, so the value written is whatever it holds at the moment of parcelling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(time)

        if (order == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(order)
        }

        dest.writeString(title)
        dest.writeInt(if (isDefault) 1 else 0)

        // A null timeInMinutes writes only the 0 marker; otherwise the marker is 1 and a long
        // follows, for example 1,15 for 15 minutes.
        if (timeInMinutes == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(timeInMinutes)
        }

        dest.writeInt(if (useTranslationKey) 1 else 0)
        dest.writeString(translationKey)
        dest.writeInt(if (enabled) 1 else 0)
    }
}
