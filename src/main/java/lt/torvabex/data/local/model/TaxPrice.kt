/*
 * Holds a checked tax price (Long amounts, a currency code, a VAT flag for the application fee and
 * an optional tax id) and moves it through an Android Parcel. writeToParcel writes the fields one
 * by one, and CREATOR reads them back in the same order.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class TaxPrice(
    val checkTimestamp: Date,
    val amount: Long,
    val totalPrice: Long,
    val applicationFee: Long,
    val currencyCode: String,
    val applyApplicationFeeVat: Boolean,
    val taxId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Date is written as a Serializable, so createFromParcel has to cast it back with as
        // Date.
        parcel.writeSerializable(checkTimestamp)
        parcel.writeLong(amount)
        parcel.writeLong(totalPrice)
        parcel.writeLong(applicationFee)
        parcel.writeString(currencyCode)
        // The Boolean is stored as an int, and reading treats any non-zero value as true.
        parcel.writeInt(if (applyApplicationFeeVat) 1 else 0)
        parcel.writeString(taxId)
    }

    companion object CREATOR : Parcelable.Creator<TaxPrice> {
        /**
         * Reads must follow writeToParcel's order exactly; the !! fails if the parcel holds null
         * where currencyCode was written.
         */
        override fun createFromParcel(parcel: Parcel): TaxPrice {
            return TaxPrice(
                parcel.readSerializable() as Date,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TaxPrice?> {
            return arrayOfNulls(size)
        }
    }
}
