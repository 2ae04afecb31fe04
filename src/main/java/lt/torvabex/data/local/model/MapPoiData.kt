/*
 * Pairs an optional name with coordinates for a map point of interest and parcels them by hand.
 * The name string comes first, then the Coordinates fields written inline, which createFromParcel
 * reads back in that order through Coordinates.CREATOR.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class MapPoiData(
    val name: String?,
    val coordinates: Coordinates
) : Parcelable {

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(name)
        coordinates.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapPoiData> {
        override fun createFromParcel(parcel: Parcel): MapPoiData {
            return MapPoiData(
                parcel.readString(),
                Coordinates.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MapPoiData?> {
            return arrayOfNulls(size)
        }
    }
}
