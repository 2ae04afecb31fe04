/*
 * Holds a ticket group with optional name, icon, colour, tickets and taxes, and lets Android pass
 * it between components as a Parcelable. The Parcel constructor must read exactly what
 * writeToParcel writes, in the same order: four strings, then the tickets block, then the taxes
 * block. CREATOR is what the framework calls to rebuild an instance.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class TicketGroup(
    val id: String?,
    val name: String? = null,
    val icon: String? = null,
    val color: String? = null,
    val tickets: List<Ticket>? = null,
    val taxes: List<Taxes>? = null
) : Parcelable {

    // Each list is written as a presence flag, then its size, then the items
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        tickets = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // List(size) runs this block once per index in order, so the tickets come back in the
            // order they were written.
            Ticket.CREATOR.createFromParcel(parcel)
        },
        taxes = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            Taxes.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(color)
        // A null list writes only 0, so the reader skips the size read. An empty list writes 1 and
        // then 0, and comes back as an empty list rather than null.
        if (tickets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tickets.size)
            for (ticket in tickets) {
                ticket.writeToParcel(parcel, flags)
            }
        }
        if (taxes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taxes.size)
            for (tax in taxes) {
                tax.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketGroup> {
        override fun createFromParcel(parcel: Parcel): TicketGroup {
            return TicketGroup(parcel)
        }

        override fun newArray(size: Int): Array<TicketGroup?> {
            return arrayOfNulls(size)
        }
    }
}
