/*
 * Holds an icon, a text, a description and an optional sort order, and writes them to and reads
 * them from an Android Parcel in that order.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class TextIconData(
    val icon: String?,
    val text: String?,
    val description: String?,
    val sortOrder: Int?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(text)
        parcel.writeString(description)
        // A nullable Int is written as a 0 flag alone, or as a 1 flag followed by the value; a
        // sortOrder of 5 becomes 1, 5, and createFromParcel reads the second int only when the
        // flag is non-zero.
        if(sortOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sortOrder)
        }
    }

    companion object CREATOR : Parcelable.Creator<TextIconData> {
        override fun createFromParcel(parcel: Parcel): TextIconData {
            return TextIconData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TextIconData?> {
            return arrayOfNulls(size)
        }
    }
}
