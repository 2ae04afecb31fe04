/*
 * Parcelable pair of outlet counts, total and available, stored as two ints; the nested Creator
 * behind CREATOR reads them back in write order.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class ChargeOutletCount(
    val totalOutlets:Int,
    val availableOutlets:Int,
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(totalOutlets)
            writeInt(availableOutlets)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChargeOutletCount> {
        override fun createFromParcel(parcel: Parcel): ChargeOutletCount {
            // The first int read is totalOutlets; since both are plain ints, reading them out of
            // order would swap total and available without any error.
            return ChargeOutletCount(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChargeOutletCount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargeOutletCount> = Creator()
    }

}
