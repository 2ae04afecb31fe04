/*
 * Holds one optional payment history item and flattens it to and from a Parcel, with the writer
 * and the Parcel constructor sharing one layout.
 */
package lt.torvabex.presentation.core.payment_history_details.data

import android.os.Parcel
import android.os.Parcelable
import lt.torvabex.data.local.model.PaymentHistoryItem

data class PaymentHistoryDetailsState(
    val item: PaymentHistoryItem?
) : Parcelable {

    // A presence flag (0/1) precedes the item
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PaymentHistoryItem.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * A null item writes just 0. Otherwise the method writes 1 followed by the item's own fields,
     * which the constructor reads only after seeing a non-zero flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val historyItem = item
        if (historyItem == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        historyItem.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentHistoryDetailsState> {
        override fun createFromParcel(parcel: Parcel): PaymentHistoryDetailsState {
            return PaymentHistoryDetailsState(parcel)
        }

        override fun newArray(size: Int): Array<PaymentHistoryDetailsState?> {
            return arrayOfNulls(size)
        }
    }
}
