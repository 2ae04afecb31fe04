/*
 * Carries one payment option across Android parcels: its type, whether it is enabled, and its
 * translation keys. writeToParcel and createFromParcel must keep the same field order (type name,
 * enabled int, translation key, optional info key).
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import lt.torvabex.data.local.type.PaymentMethodType

data class PaymentMethod (
    val paymentMethod : PaymentMethodType,
    val enabled : Boolean,
    val translationKey : String,
    val infoTranslationKey : String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(
                PaymentMethodType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
            )
        }
        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentMethod.name)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(translationKey)
        parcel.writeString(infoTranslationKey)
    }
}
