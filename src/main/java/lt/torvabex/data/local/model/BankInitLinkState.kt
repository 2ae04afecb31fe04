/*
 * Pairs a redirect URL with a transaction id as a Parcelable; the nested Creator, reached through
 * CREATOR, reads both strings back in the order writeToParcel wrote them.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class BankInitLinkState(
    val redirectUrl:String,
    val transactionId:String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(redirectUrl)
            writeString(transactionId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BankInitLinkState> {
        override fun createFromParcel(parcel: Parcel): BankInitLinkState {
            // First read is redirectUrl, second transactionId; swapping either side would silently
            // exchange the two values.
            return BankInitLinkState(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BankInitLinkState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankInitLinkState> = Creator()
    }

}
