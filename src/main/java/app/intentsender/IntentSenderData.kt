/*
 * Parcelable holder for an IntentSender with its optional fill-in Intent, flag mask and flag
 * values, the arguments needed to start that sender. writeToParcel writes the sender, the intent
 * and then the two ints, and CREATOR reads them back in the same order, so the two must be changed
 * together.
 */
package app.intentsender

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentSenderData(val intentSender: IntentSender, val fillInIntent: Intent?, val flagsMask: Int, val flagsValues: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        return dest.writeParcelable(this.intentSender, flags).let {
            dest.writeParcelable(this.fillInIntent, flags)
            dest.writeInt(this.flagsMask)
            dest.writeInt(this.flagsValues)
        }
    }


    companion object CREATOR : Parcelable.Creator<IntentSenderData> {
        /**
         * The cast fails if the parcel holds a null sender, since intentSender is non-null.
         */
        override fun createFromParcel(parcel: Parcel): IntentSenderData = IntentSenderData(
            parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader) as IntentSender,
            parcel.readParcelable<Intent>(Intent::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt()
        )
        override fun newArray(size: Int): Array<IntentSenderData?> = arrayOfNulls(size)
    }
}
