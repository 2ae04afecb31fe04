/*
 * Holds one search suggestion and flattens it into an Android Parcel and back. writeToParcel
 * writes the fields in a fixed order and CREATOR reads them back in that same order, so the two
 * must be changed together.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class SearchSuggestion(
    val address: String,
    val resultType: List<String>,
    val id: String?,
    val distance: Int?,
    val description: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeStringList(resultType)
        dest.writeString(id)
        // Presence flag followed by the value for the nullable distance
        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(distance)
        }
        dest.writeString(description)
    }

    companion object {
        @JvmField val CREATOR: Creator<SearchSuggestion> = object : Creator<SearchSuggestion> {
            override fun createFromParcel(source: Parcel): SearchSuggestion {
                // Reads mirror writeToParcel's order. address and resultType are asserted
                // non-null, so a null there throws. For distance, the first int is the flag: flag
                // 1 followed by 42 yields 42, and flag 0 yields null.
                return SearchSuggestion(
                    address = source.readString()!!,
                    resultType = source.createStringArrayList()!!,
                    id = source.readString(),
                    distance = if (source.readInt() == 0) null else source.readInt(),
                    description = source.readString()
                )
            }

            // Gives a null-filled array of the requested size.
            override fun newArray(size: Int): Array<SearchSuggestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
