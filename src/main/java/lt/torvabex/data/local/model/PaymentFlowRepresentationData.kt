/*
 * Carries the data a payment flow shows through a Parcel, writing and reading its fields in the
 * same strict order. The nullable credentials, sum and total paid price each get a 0/1 flag first,
 * and the credentials are nested by passing the same parcel to their own parcel code.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentFlowRepresentationData(
    val credentials: ServiceCredentials? = null,
    val sum: Long? = null,
    val discount: String? = null,
    val providerPaymentId: String? = null,
    val totalPaidPrice: Long? = null,
    val currencyCode: String? = null,
    val isCompleted: Boolean = false,
    val isFree: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (credentials == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Writes the nested fields inline, so createFromParcel must call
                // ServiceCredentials.CREATOR at this exact point.
                credentials.writeToParcel(this, flags)
            }
            // A sum of 0 stays distinct from null: 0 writes flag 1 and then long 0, while null
            // writes only flag 0.
            if (sum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(sum)
            }
            writeString(discount)
            writeString(providerPaymentId)
            if (totalPaidPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(totalPaidPrice)
            }
            writeString(currencyCode)
            // The completion flag comes before the free flag, and the reader takes them in that
            // order, so swapping one side would exchange their values.
            writeInt(if (isCompleted) 1 else 0)
            writeInt(if (isFree) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentFlowRepresentationData> {
        override fun createFromParcel(parcel: Parcel): PaymentFlowRepresentationData {
            return PaymentFlowRepresentationData(
                credentials = if (parcel.readInt() == 0) null else ServiceCredentials.CREATOR.createFromParcel(parcel),
                sum = if (parcel.readInt() == 0) null else parcel.readLong(),
                discount = parcel.readString(),
                providerPaymentId = parcel.readString(),
                totalPaidPrice = if (parcel.readInt() == 0) null else parcel.readLong(),
                currencyCode = parcel.readString(),
                isCompleted = parcel.readInt() != 0,
                isFree = parcel.readInt() != 0,
            )
        }

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<PaymentFlowRepresentationData?> {
            return arrayOfNulls(size)
        }
    }
}
