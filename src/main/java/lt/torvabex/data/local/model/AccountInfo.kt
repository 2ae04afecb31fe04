/*
 * Holds a user's name and contact details, along with whether email and phone are disabled, and
 * carries them through an Android Parcel. writeToParcel and CREATOR must keep the same field
 * order, because the parcel stores no field names.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class AccountInfo(
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val email: String?,
    val isEmailDisabled: Boolean,
    val isPhoneDisabled: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(phone)
        dest.writeString(email)
        // Each flag is written as 1 for true and 0 for false, and createFromParcel reads any
        // non-zero int back as true.
        dest.writeInt(if (isEmailDisabled) 1 else 0)
        dest.writeInt(if (isPhoneDisabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<AccountInfo> {
                override fun createFromParcel(parcel: Parcel) =
                    AccountInfo(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<AccountInfo?> = arrayOfNulls(size)
            }
    }
}
