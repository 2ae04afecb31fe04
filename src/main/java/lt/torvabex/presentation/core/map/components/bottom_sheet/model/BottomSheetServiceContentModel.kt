/*
 * Holds one entry of a bottom sheet's service list and flattens it into a Parcel in a fixed order:
 * contentModel, then a flagged contentTransactionModel, then countryCode. createFromParcel reads
 * them back in the same order.
 */
package lt.torvabex.presentation.core.map.components.bottom_sheet.model

import android.os.Parcel
import android.os.Parcelable
import lt.torvabex.data.local.model.ActiveService

data class BottomSheetServiceContentModel(
    val contentModel: Any?,
    val contentTransactionModel: ActiveService?,
    val countryCode: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // contentModel has no fixed type, so writeValue tags it with its kind. It accepts only
        // values that Parcel can write, null included.
        dest.writeValue(contentModel)
        if (contentTransactionModel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contentTransactionModel.writeToParcel(dest, flags)
        }
        dest.writeString(countryCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheetServiceContentModel> =
            object : Parcelable.Creator<BottomSheetServiceContentModel> {
                override fun createFromParcel(parcel: Parcel): BottomSheetServiceContentModel {
                    // This class's class loader is passed so that readValue can resolve the
                    // classes of the values it rebuilds.
                    val contentModel = parcel.readValue(BottomSheetServiceContentModel::class.java.classLoader)
                    val contentTransactionModel =
                        if (parcel.readInt() == 0) null else ActiveService.CREATOR.createFromParcel(parcel)
                    // countryCode is never null when written, so the string read here is not null.
                    val countryCode = parcel.readString()!!
                    return BottomSheetServiceContentModel(contentModel, contentTransactionModel, countryCode)
                }

                override fun newArray(size: Int): Array<BottomSheetServiceContentModel?> = arrayOfNulls(size)
            }
    }
}
