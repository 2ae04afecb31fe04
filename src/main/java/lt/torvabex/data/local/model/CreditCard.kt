/*
 * Makes a payment card Parcelable by hand. writeToParcel writes each field in declaration order,
 * and CREATOR's createFromParcel reads them back in that same order, so the two must change
 * together.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/** A linked payment card, as payments/methods lists it in creditCards. */
data class CreditCard(
    val id: String,
    val number: String = "",
    val type: String? = null,
    val expirationMonth: String? = null,
    val expirationYear: String? = null,
    val expirationTimestamp: Date? = null,
    val isDefault: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(number)
        parcel.writeString(type)
        parcel.writeString(expirationMonth)
        parcel.writeString(expirationYear)
        // writeSerializable accepts null, so a card with no expiry timestamp reads back as null.
        parcel.writeSerializable(expirationTimestamp)
        // The flag goes as an int, 1 for the default card; reading treats any nonzero value as
        // true.
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditCard> {
            // The !! on id and number cannot fail for parcels written above, because both fields
            // are non-null.
            override fun createFromParcel(parcel: Parcel) = CreditCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<CreditCard?> = arrayOfNulls(size)
        }
    }
}
