/*
 * Holds one bought ticket's display fields and expiry, and flattens it into an Android Parcel so
 * it can be passed between components. writeToParcel and CREATOR must handle fields in the same
 * order, with a 0 or 1 int flag ahead of the nullable type and price.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import lt.torvabex.data.local.type.AssetType
import java.util.Date

data class PurchasedTicket(
    val ticketId: String,
    val ticketIcon: String?,
    val ticketTitle: String?,
    val ticketType: AssetType?,
    val licencePlate: String?,
    val ticketDescription: String?,
    val expiresAt: Date,
    val totalPrice: Long?,
    val currencyCode: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ticketId)
        dest.writeString(ticketIcon)
        dest.writeString(ticketTitle)
        // The enum is sent by constant name, so reading it back relies on AssetType.valueOf
        // finding that same name.
        if (ticketType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(ticketType.name)
        }
        dest.writeString(licencePlate)
        dest.writeString(ticketDescription)
        dest.writeSerializable(expiresAt)
        // A null price writes only the 0 flag; a price of 500 writes 1 and then 500.
        totalPrice?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(currencyCode)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchasedTicket> {
            override fun createFromParcel(parcel: Parcel): PurchasedTicket {
                // Arguments are read in exactly the writeToParcel order, and a null ticketId fails
                // at the !! here.
                return PurchasedTicket(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else AssetType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PurchasedTicket>(size)
        }
    }
}
