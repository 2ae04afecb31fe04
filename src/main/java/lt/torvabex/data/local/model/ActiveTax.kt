/*
 * Holds a tax identifier paired with its TaxType and carries it through Android Parcels by hand.
 * writeToParcel writes the id and then the enum constant's name as two strings, and CREATOR reads
 * them back in that same order.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import lt.torvabex.data.local.type.TaxType

data class ActiveTax(
    val taxId: String,
    val type: TaxType,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveTax> = object : Parcelable.Creator<ActiveTax> {
            override fun createFromParcel(source: Parcel): ActiveTax {
                // Both strings are read with non-null assertions, and TaxType.valueOf throws if
                // the name matches no constant.
                return ActiveTax(
                    source.readString()!!,
                    TaxType.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ActiveTax?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(taxId)
        dest.writeString(type.name)
    }
}
