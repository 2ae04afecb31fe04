/*
 * Moves the email field text and its validity flag through a Parcel. The string goes first and the
 * flag follows as 1 or 0.
 */
package lt.torvabex.presentation.core.email_edit.data

import android.os.Parcel
import android.os.Parcelable

data class EmailEditState(
	val email: String,
	val isValid: Boolean
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<EmailEditState> {
		override fun createFromParcel(parcel: Parcel): EmailEditState {
			return EmailEditState(parcel)
		}

		override fun newArray(size: Int): Array<EmailEditState?> {
			return arrayOfNulls(size)
		}
	}

	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readInt() == 1
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(email)
		parcel.writeInt(isValid.takeIf { it }?.let { 1 } ?: 0)
	}
	override fun describeContents(): Int {
		return 0
	}
}
