/*
 * Packs a card's three optional strings into an Android Parcel and rebuilds them, so the card can
 * travel in an Intent or Bundle. writeToParcel and CREATOR.createFromParcel are a matched pair
 * that read fields by position, not by name.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

/**
 *	===============================================================================================================
 *  CitizenCard.kt - Citizen Card item
 *  ---------------------------------------------------------------------------------------------------------------
 */

data class CitizenCard(
	val id: String? = null,
	val title: String? = null,
	val userCode: String? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			// The order is id, title, userCode, and createFromParcel reads in that same order;
			// null fields survive the round trip as null.
			writeString(id)
			writeString(title)
			writeString(userCode)
		}
	}
	
	companion object CREATOR : Parcelable.Creator<CitizenCard> {
		override fun createFromParcel(parcel: Parcel): CitizenCard {
			return CitizenCard(
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}
		
		override fun newArray(size: Int): Array<CitizenCard?> {
			return arrayOfNulls(size)
		}
	}
}
