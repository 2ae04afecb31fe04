/*
 * Holds the state of a notification details screen, an optional id and an optional Message, and
 * flattens it into a Parcel. The id goes first as a nullable string, then a 0/1 flag, followed by
 * the message's own fields when one is present.
 */
package lt.torvabex.presentation.core.notification_details.data

import android.os.Parcel
import android.os.Parcelable
import lt.torvabex.data.local.model.Message

data class NotificationDetailsState(
    val notificationId: String?,
    val notification: Message?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notificationId)
        if (notification == null) {
            parcel.writeInt(0)
            // The early return works only because the message is the last field; any field added
            // after it must be written on both branches.
            return
        }
        parcel.writeInt(1)
        notification.writeToParcel(parcel, flags)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationDetailsState> =
            object : Parcelable.Creator<NotificationDetailsState> {
                override fun createFromParcel(parcel: Parcel): NotificationDetailsState {
                    val notificationId = parcel.readString()
                    val notification = if (parcel.readInt() == 0) null else Message.CREATOR.createFromParcel(parcel)
                    return NotificationDetailsState(notificationId, notification)
                }

                override fun newArray(size: Int): Array<NotificationDetailsState?> = arrayOfNulls(size)
            }
    }
}
