/*
 * Describes a tax entry and moves it through an Android Parcel: its display texts, the payment
 * methods it supports, the methods the application fee applies to, an active flag and two optional
 * enum types. writeToParcel and createFromParcel walk the fields in one fixed order. Each nullable
 * list or enum is preceded by an int flag, 0 for null and 1 for present, and enums travel as their
 * name strings. A change to a field's order or encoding must be made on both sides together.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.data.local.type.TaxType

data class Taxes(
    val id: String,
    val name: String?,
    val zoneName: String?,
    val description: String?,
    val shortDescription: String?,
    val iconKey: String?,
    val color: String?,
    val supportedPaymentMethods: List<PaymentMethodType>?,
    val applyApplicationFeeTo: List<PaymentMethodType>?,
    val isActive: Boolean,
    val taxType: AssetType?,
    val taxIntegrationType: TaxType?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(zoneName)
        parcel.writeString(description)
        parcel.writeString(shortDescription)
        parcel.writeString(iconKey)
        parcel.writeString(color)
        // A list is written as flag, size, then one name per element; a two-element list becomes
        // 1, 2, name, name, while null writes only 0 and no size.
        if (supportedPaymentMethods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(supportedPaymentMethods.size)
            supportedPaymentMethods.forEach {
                parcel.writeString(it.name)
            }
        }
        if (applyApplicationFeeTo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(applyApplicationFeeTo.size)
            applyApplicationFeeTo.forEach {
                parcel.writeString(it.name)
            }
        }
        parcel.writeInt(if (isActive) 1 else 0)
        if (taxType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(taxType.name)
        }
        if (taxIntegrationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(taxIntegrationType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<Taxes> {
        /**
         * The named arguments are evaluated in the order written here, so their order must match
         * the order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Taxes {
            return Taxes(
                id = parcel.readString()!!,
                name = parcel.readString(),
                zoneName = parcel.readString(),
                description = parcel.readString(),
                shortDescription = parcel.readString(),
                iconKey = parcel.readString(),
                color = parcel.readString(),
                supportedPaymentMethods = if (parcel.readInt() == 0) null else {
                    ArrayList<PaymentMethodType>().apply {
                        // The size read here decides how many names are consumed, so it must equal
                        // the count that was written or every later field shifts.
                        repeat(parcel.readInt()) {
                            // valueOf throws IllegalArgumentException when a name matches no
                            // PaymentMethodType constant, for example after a constant is renamed.
                            add(PaymentMethodType.valueOf(parcel.readString()!!))
                        }
                    }
                },
                applyApplicationFeeTo = if (parcel.readInt() == 0) null else {
                    ArrayList<PaymentMethodType>().apply {
                        repeat(parcel.readInt()) {
                            add(PaymentMethodType.valueOf(parcel.readString()!!))
                        }
                    }
                },
                isActive = parcel.readInt() != 0,
                taxType = if (parcel.readInt() == 0) null else AssetType.valueOf(parcel.readString()!!),
                taxIntegrationType = if (parcel.readInt() == 0) null else TaxType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Taxes?> {
            return arrayOfNulls(size)
        }
    }
}
