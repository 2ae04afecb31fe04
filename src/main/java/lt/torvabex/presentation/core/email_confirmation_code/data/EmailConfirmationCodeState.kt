/*
 * Moves the email confirmation screen state through a Parcel. Two non-null strings come first,
 * then two flags stored as ints, and both are read back in the same order.
 */
package lt.torvabex.presentation.core.email_confirmation_code.data

import android.os.Parcel
import android.os.Parcelable

data class EmailConfirmationCodeState(
	val code: String,
	val email: String,
	val isError: Boolean,
	val initialEmailSent: Boolean
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<EmailConfirmationCodeState> {
		override fun createFromParcel(parcel: Parcel): EmailConfirmationCodeState {
			return EmailConfirmationCodeState(parcel)
		}

		override fun newArray(size: Int): Array<EmailConfirmationCodeState?> {
			return arrayOfNulls(size)
		}
	}

	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readInt() == 1,
		parcel.readInt() == 1
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		parcel.writeString(email)
		parcel.writeInt(isError.takeIf { it }?.let { 1 } ?: 0)
		parcel.writeInt(initialEmailSent.takeIf { it }?.let { 1 } ?: 0)
	}

	override fun describeContents(): Int {
		return 0
	}
}
