/*
 * Wraps an optional list of citizen cards and sends each card to CitizenCard's own writeToParcel
 * and CREATOR. Both directions depend on that class reading back exactly what it writes.
 */
package lt.torvabex.presentation.core.citizen.data

import android.os.Parcel
import android.os.Parcelable

import lt.torvabex.data.local.model.CitizenCard

data class CitizenCardState(
	val citizenCards: List<CitizenCard>?
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<CitizenCardState> {
		override fun createFromParcel(parcel: Parcel): CitizenCardState {
			return CitizenCardState(parcel)
		}

		override fun newArray(size: Int): Array<CitizenCardState?> {
			return arrayOfNulls(size)
		}
	}

	// Null marker first, then the item count and the items
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null
		else List(parcel.readInt()) {
			CitizenCard.CREATOR.createFromParcel(parcel)
		}
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (citizenCards == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(citizenCards.size)
			citizenCards.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}
}
