/*
 * Lets card details pass between Android components as a Parcelable. writeToParcel writes id, then
 * title, then the PIN flag, and createFromParcel must read them back in that same order.
 */
package lt.torvabex.data.remote.dto.response

import android.os.Parcel
import android.os.Parcelable

data class CitizenCardInformation(
    val id: String? = null,
    val title: String? = null,
    val requiresPin: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        // The flag is stored as the int 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (requiresPin) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CitizenCardInformation> {
        override fun createFromParcel(parcel: Parcel): CitizenCardInformation {
            return CitizenCardInformation(
                id = parcel.readString(),
                title = parcel.readString(),
                requiresPin = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CitizenCardInformation?> {
            return arrayOfNulls(size)
        }
    }
}
