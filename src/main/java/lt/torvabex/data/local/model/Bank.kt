/*
 * Carries a bank's id, name, BIC, country code and image URI through an Android Parcel:
 * writeToParcel flattens the five strings, and the nested Creator, published as CREATOR, reads
 * them back by position.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class Bank(
    val id: String,
    val name: String,
    val bic: String,
    val countryCode: String,
    val imageUri: String,
): Parcelable {

    /**
     * Write order is the format, because createFromParcel reads five strings in this exact
     * sequence, so both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(id)
            writeString(name)
            writeString(bic)
            writeString(countryCode)
            writeString(imageUri)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Bank> {
        override fun createFromParcel(parcel: Parcel): Bank {
            // Each !! holds because every property is non-null, so writeString never stores a null
            // here.
            return Bank(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Bank?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bank> = Creator()
    }

}
