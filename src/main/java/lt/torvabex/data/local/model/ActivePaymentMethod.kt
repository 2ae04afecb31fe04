/*
 * Describes a selected payment method with its transaction, phone number and consent flag, and
 * writes it into an Android Parcel. CREATOR reads the fields back in the same order.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import lt.torvabex.data.local.type.PaymentMethodType

data class ActivePaymentMethod(
    val consentRequired: Boolean?,
    val transactionId: String?,
    val paymentMethod: PaymentMethodType,
    val phoneNumber: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The nullable flag takes two ints: null writes 0, true writes 1 then 1, and false writes
        // 1 then 0. The reader reads the second int only when the first is non-zero.
        if (consentRequired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (consentRequired) 1 else 0)
        }
        dest.writeString(transactionId)
        // The name is read back through valueOf, which throws if it matches no PaymentMethodType
        // constant.
        dest.writeString(paymentMethod.name)
        dest.writeString(phoneNumber)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ActivePaymentMethod> {
                override fun createFromParcel(parcel: Parcel): ActivePaymentMethod {
                    return ActivePaymentMethod(
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        PaymentMethodType.valueOf(parcel.readString()!!),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<ActivePaymentMethod>(size)
            }
    }
}
