/*
 * Moves the BLIK terms agreement flag and the optional error message through a Parcel. Both sides
 * use the same order, and the flag is stored as 1 or 0.
 */
package lt.torvabex.presentation.core.blik_terms.data

import android.os.Parcel
import android.os.Parcelable

data class BlikAskTermsState(
	val agreedWithTos: Boolean,
	val errorMessage: String?
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<BlikAskTermsState> {
		override fun createFromParcel(parcel: Parcel): BlikAskTermsState {
			return BlikAskTermsState(parcel)
		}

		override fun newArray(size: Int): Array<BlikAskTermsState?> {
			return arrayOfNulls(size)
		}
	}

	constructor(parcel: Parcel) : this(
		parcel.readInt() != 0,
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The constructor reads any non-zero int as true.
		parcel.writeInt(agreedWithTos.takeIf { it }?.let { 1 } ?: 0)
		parcel.writeString(errorMessage)
	}

	override fun describeContents(): Int {
		return 0
	}
}
