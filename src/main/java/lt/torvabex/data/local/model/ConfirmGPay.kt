/*
 * Wraps the single optional threeDsUrl string as an Android Parcelable, so it can be passed
 * between components. The one field is written with writeString and read back with readString, and
 * a null value comes back as null.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

/**
 *	===============================================================================================================
 *  ConfirmGPay.kt
 *  ---------------------------------------------------------------------------------------------------------------
 */

data class ConfirmGPay(
	val threeDsUrl: String? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(threeDsUrl)
	}
	
	companion object CREATOR : Parcelable.Creator<ConfirmGPay> {
		override fun createFromParcel(parcel: Parcel): ConfirmGPay {
			return ConfirmGPay(
				parcel.readString()
			)
		}
		
		override fun newArray(size: Int): Array<ConfirmGPay?> {
			return arrayOfNulls(size)
		}
	}
}
