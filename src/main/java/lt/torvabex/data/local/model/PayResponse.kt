/*
 * Lets a payment result travel between Android components by packing it into a Parcel and
 * rebuilding it. writeToParcel writes the fields in a fixed order, and createFromParcel reads them
 * back in exactly that order, so any field that is added, removed or reordered must change in both
 * places. The nullable payment method and amount get a 0/1 presence flag before their value.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import lt.torvabex.data.local.type.PaymentMethodType

data class PayResponse(
    val paymentMethod: PaymentMethodType?,
    val providerPaymentId: String?,
    val transactionId: String?,
    val bankId: String?,
    val confirmLink: String? = null,
    val isFree: Boolean = false,
    val paymentId: String? = null,
    val countryCode: String? = null,
    val currencyCode: String? = null,
    val merchantName: String? = null,
    val merchantGatewayId: String? = null,
    val amount: Long? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Nullable strings need no marker because writeString also carries null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Writes 0 when absent, or 1 followed by the enum constant's name, which the reader
            // turns back with valueOf.
            if (paymentMethod == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(paymentMethod.name)
            }
            writeString(providerPaymentId)
            writeString(transactionId)
            writeString(bankId)
            writeString(confirmLink)
            // Stored as int 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (isFree) 1 else 0)
            writeString(paymentId)
            writeString(countryCode)
            writeString(currencyCode)
            writeString(merchantName)
            writeString(merchantGatewayId)
            // For example, an amount of 1500 writes int 1 and then long 1500, while null writes
            // only int 0 so that no long is read back.
            if (amount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(amount)
            }
        }
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PayResponse> {
        override fun createFromParcel(parcel: Parcel): PayResponse {
            return PayResponse(
                paymentMethod = if (parcel.readInt() == 0) null else PaymentMethodType.valueOf(parcel.readString()!!),
                providerPaymentId = parcel.readString(),
                transactionId = parcel.readString(),
                bankId = parcel.readString(),
                confirmLink = parcel.readString(),
                isFree = parcel.readInt() != 0,
                paymentId = parcel.readString(),
                countryCode = parcel.readString(),
                currencyCode = parcel.readString(),
                merchantName = parcel.readString(),
                merchantGatewayId = parcel.readString(),
                amount = if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<PayResponse?> {
            return arrayOfNulls(size)
        }
    }

}
