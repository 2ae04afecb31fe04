/*
 * Holds the BLIK confirmation screen fields and copies them into a Parcel and back by hand. A
 * Parcel is read in sequence, so writeToParcel and the Parcel constructor must keep the same field
 * order. The CREATOR companion sends createFromParcel to that constructor.
 */
package lt.torvabex.presentation.core.blik_confirmation_code.data

import android.os.Parcel
import android.os.Parcelable

import lt.torvabex.data.local.type.TransactionType

data class BlikConfirmationCodeState(
	val transactionId: String?,
	val transactionType: TransactionType?,
	val tenantId: String?,
	val customVehiclePriceId: String?,
	val externalParkingProvider: String?,
	val authCode: String,
	val isLoading: Boolean,
	val authCodeError: String?
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<BlikConfirmationCodeState> {
		override fun createFromParcel(parcel: Parcel): BlikConfirmationCodeState {
			return BlikConfirmationCodeState(parcel)
		}

		override fun newArray(size: Int): Array<BlikConfirmationCodeState?> {
			return arrayOfNulls(size)
		}
	}

	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readInt().takeIf { it == 1 }?.let { TransactionType.valueOf(parcel.readString()!!) },
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()!!,
		parcel.readInt() != 0,
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(transactionId)
		transactionType.let {
			if (it == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeString(it.name)
			}
		}
		parcel.writeString(tenantId)
		parcel.writeString(customVehiclePriceId)
		parcel.writeString(externalParkingProvider)
		parcel.writeString(authCode)
		// true is written as 1 and false as 0, and any non-zero value reads back as true.
		parcel.writeInt(isLoading.takeIf { it }?.let { 1 } ?: 0)
		parcel.writeString(authCodeError)
	}

	override fun describeContents(): Int {
		return 0
	}
}
