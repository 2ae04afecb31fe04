/*
 * Holds the entered phone confirmation code and an error flag, flattened to and from a Parcel as a
 * string followed by an int.
 */
package lt.torvabex.presentation.core.phone_confirmation_code.data

import android.os.Parcel
import android.os.Parcelable

data class PhoneConfirmationCodeState(
    val code: String,
    val isError: Boolean
) : Parcelable {

    /**
     * Reads in write order; a null string becomes empty, and any non-zero int counts as an error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // The Boolean travels as 1 or 0 to match the constructor's non-zero check.
        parcel.writeInt(if (isError) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneConfirmationCodeState> {
        override fun createFromParcel(parcel: Parcel): PhoneConfirmationCodeState {
            return PhoneConfirmationCodeState(parcel)
        }

        override fun newArray(size: Int): Array<PhoneConfirmationCodeState?> {
            return arrayOfNulls(size)
        }
    }
}
