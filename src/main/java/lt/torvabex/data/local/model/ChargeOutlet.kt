/*
 * Parcelable id and name for a charging outlet; the nested Creator, exposed through CREATOR,
 * restores it by reading both strings in the order writeToParcel wrote them.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class ChargeOutlet(
    val id:String,
    val name:String,
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(id)
            writeString(name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChargeOutlet> {
        override fun createFromParcel(parcel: Parcel): ChargeOutlet {
            // Both !! assertions hold because neither property can be null when written.
            return ChargeOutlet(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChargeOutlet?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargeOutlet> = Creator()
    }

}
