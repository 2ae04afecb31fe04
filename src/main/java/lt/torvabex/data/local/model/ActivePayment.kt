/*
 * Holds a payment's id, bank, method and expiry and moves them through an Android Parcel, writing
 * and reading the fields in the same fixed order.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import lt.torvabex.data.local.type.PaymentMethodType

data class ActivePayment(
    var id: String? = null,
    var bankId: String? = null,
    var paymentMethod: PaymentMethodType? = null,
    var expirationDate: Date? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(id)
        dest.writeString(bankId)
        // A 0 marks a missing method. Otherwise a 1 is followed by the enum name, which valueOf
        // turns back into the constant. For null only the 0 is written, so no string is read.
        paymentMethod?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        // writeSerializable accepts null, so a missing expiration date comes back as null.
        dest.writeSerializable(expirationDate)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ActivePayment> {
                override fun createFromParcel(parcel: Parcel) =
                    ActivePayment(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else PaymentMethodType.valueOf(parcel.readString()!!),
                        parcel.readSerializable() as Date?,
                    )

                override fun newArray(size: Int): Array<ActivePayment?> = arrayOfNulls(size)
            }
    }
}
