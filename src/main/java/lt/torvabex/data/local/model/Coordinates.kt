/*
 * Holds a latitude and longitude pair as two Doubles and parcels them for transfer between Android
 * components.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

/**
 *	===============================================================================================================
 *  Coordinates.kt
 *  ---------------------------------------------------------------------------------------------------------------
 */

data class Coordinates(
	val latitude: Double,
	val longitude: Double
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			// Latitude is written before longitude, and createFromParcel reads them in that order.
			// Both are Double, so a swap on one side would not fail but would silently exchange
			// the two values.
			writeDouble(latitude)
			writeDouble(longitude)
		}
	}
	
	companion object CREATOR : Parcelable.Creator<Coordinates> {
		override fun createFromParcel(parcel: Parcel): Coordinates {
			return Coordinates(
				parcel.readDouble(),
				parcel.readDouble()
			)
		}
		
		override fun newArray(size: Int): Array<Coordinates?> {
			return arrayOfNulls(size)
		}
	}
}
