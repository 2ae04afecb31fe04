/*
 * Holds paid and unpaid payment history lists and flattens them to and from a Parcel.
 * writeToParcel writes paid then unpaid, each behind its own presence flag, and the Parcel
 * constructor reads them back in that order.
 */
package lt.torvabex.presentation.core.payment_history.data

import android.os.Parcel
import android.os.Parcelable
import lt.torvabex.data.local.model.PaymentHistoryItem

data class PaymentHistoryState(
    val paidItems: List<PaymentHistoryItem>?,
    val unpaidItems: List<PaymentHistoryItem>?
) : Parcelable {

    // Each list carries a presence flag (0/1) before its size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { PaymentHistoryItem.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { PaymentHistoryItem.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * The paid list goes first, each item written by its own writeToParcel. For example, two paid
     * items and a null unpaid list write 1, 2, both items, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val paid = paidItems
        if (paid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paid.size)
            for (item in paid) {
                item.writeToParcel(parcel, flags)
            }
        }
        val unpaid = unpaidItems
        if (unpaid == null) {
            parcel.writeInt(0)
            // The early return works only because unpaid is the last field written; any field
            // added after it would go unwritten whenever this list is null.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(unpaid.size)
        for (item in unpaid) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentHistoryState> {
        override fun createFromParcel(parcel: Parcel): PaymentHistoryState {
            return PaymentHistoryState(parcel)
        }

        override fun newArray(size: Int): Array<PaymentHistoryState?> {
            return arrayOfNulls(size)
        }
    }
}
