package parcelutil

import android.os.Parcel
import android.os.Parcelable

/** Reading of parcelled lists. */
object ParcelLists {
    /** Reads one element with the creator, adds it to the list and returns the next index. */
    @JvmStatic
    fun <T> addFromParcel(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<in T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }
}
