/*
 * Price breakdown of a transaction as Long amounts, plus a currency code and the moment free time
 * ends, made Parcelable. writeToParcel and createFromParcel form a pair. The writer emits the six
 * prices, then the date, then the code. The reader consumes them in that same order, straight into
 * the constructor's positional arguments, so reordering a field on one side only shifts every
 * later value.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class TransactionPrices(
    val applicationFee: Long? = null,
    var servicePrice: Long? = null,
    val overtimePrice: Long? = null,
    val electricityConsumedPrice: Long? = null,
    val administrationFee: Long? = null,
    val totalPrice: Long? = null,
    val freeTimeEndsAt: Date?,
    val currencyCode: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable price is written as a presence flag followed by its value
        applicationFee.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        servicePrice.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        overtimePrice.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        electricityConsumedPrice.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        administrationFee.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        totalPrice.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        // The date goes through Java serialization; a null date round-trips as null, which the
        // reader's Date? cast accepts.
        parcel.writeSerializable(freeTimeEndsAt)
        parcel.writeString(currencyCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionPrices> {
        override fun createFromParcel(parcel: Parcel): TransactionPrices {
            // Each line must match both the constructor order and the writer order; reading a long
            // after a 0 flag would misalign every following field.
            return TransactionPrices(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readSerializable() as Date?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransactionPrices?> {
            return arrayOfNulls(size)
        }
    }
}
