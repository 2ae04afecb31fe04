/*
 * Holds an optional user code and a remember flag, and lets Android pass them between components
 * by writing them to a Parcel and reading them back.
 */
package lt.torvabex.data.remote.dto.request

import android.os.Parcel
import android.os.Parcelable

data class CitizenCardDetails (
    val citizenCardUserCode: String? = null,
    val rememberCitizenCardUserCode: Boolean = false
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(citizenCardUserCode)
        dest.writeInt(if (rememberCitizenCardUserCode) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CitizenCardDetails> {
        override fun createFromParcel(`in`: Parcel) = CitizenCardDetails(`in`)
        override fun newArray(size: Int) = arrayOfNulls<CitizenCardDetails>(size)
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; any nonzero int becomes true,
     * so a stored 1 gives true and 0 gives false.
     */
    private constructor(`in`: Parcel) : this(
        `in`.readString(),
        `in`.readInt() != 0
    )
}
