/*
 * Parcels an in-app message whose fields are all nullable. writeToParcel and createFromParcel list
 * the fields in one shared order.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/** An in-app message (app-messages). Every field may be missing in the API's answer. */
data class Message(
    val id: String? = null,
    val createdAt: Date? = null,
    val backgroundColor: String? = null,
    val title: String? = null,
    val shortText: String? = null,
    val imageUrl: String? = null,
    val body: String? = null,
    val read: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A null createdAt passes through writeSerializable and reads back as null.
        parcel.writeSerializable(createdAt)
        parcel.writeString(backgroundColor)
        parcel.writeString(title)
        parcel.writeString(shortText)
        parcel.writeString(imageUrl)
        parcel.writeString(body)
        // writeValue writes a type tag before the value, which keeps all three states of read:
        // null, true and false.
        parcel.writeValue(read)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Message> {
            // Reads happen in the write order. The readValue class loader is the one used to
            // restore the tagged Boolean.
            override fun createFromParcel(parcel: Parcel) = Message(
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            )

            override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
        }
    }
}
