/*
 * Wraps an optional list of messages and flattens it to and from a Parcel, with writeToParcel and
 * the Parcel constructor sharing one layout.
 */
package lt.torvabex.presentation.core.notifications.data

import android.os.Parcel
import android.os.Parcelable
import lt.torvabex.data.local.model.Message

data class NotificationState(
    val messages: List<Message>?
) : Parcelable {

    // A presence flag (0/1) precedes the list size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Message.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * A null list writes only the 0 flag and returns, so the constructor reads no size. An empty
     * list writes 1 then 0 and comes back empty, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val items = messages
        if (items == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(items.size)
        for (message in items) {
            message.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationState> {
        override fun createFromParcel(parcel: Parcel): NotificationState {
            return NotificationState(parcel)
        }

        override fun newArray(size: Int): Array<NotificationState?> {
            return arrayOfNulls(size)
        }
    }
}
