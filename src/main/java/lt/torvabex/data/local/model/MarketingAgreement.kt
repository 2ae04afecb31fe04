/*
 * Parcels one consent by hand, with writeToParcel and createFromParcel keeping one field order.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import lt.torvabex.data.local.type.MarketingAgreementType

/** One marketing consent of the user; [agreed] is toggled on the terms and settings screens. */
data class MarketingAgreement(
    val id: String,
    val type: MarketingAgreementType,
    val translationKey: String,
    val infoTranslationKey: String? = null,
    var agreed: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The enum goes as its constant name. valueOf throws IllegalArgumentException for a name
        // the enum does not declare.
        parcel.writeString(type.name)
        parcel.writeString(translationKey)
        parcel.writeString(infoTranslationKey)
        // agreed is a var, so the parcel holds whatever value it has when written, as 1 or 0.
        parcel.writeInt(if (agreed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MarketingAgreement> {
            override fun createFromParcel(parcel: Parcel) = MarketingAgreement(
                parcel.readString()!!,
                MarketingAgreementType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<MarketingAgreement?> = arrayOfNulls(size)
        }
    }
}
