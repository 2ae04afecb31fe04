/*
 * Holds one notification channel option and makes it Parcelable by hand: writeToParcel writes the
 * fields in a fixed order and CREATOR reads them back in that same order, so both must change
 * together.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import lt.torvabex.data.local.type.NotificationType

data class NotificationChannel(
    val id: String,
    val translationKey: String?,
    val selected: Boolean?,
    val code: NotificationType?,
    val infoTranslationKey: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(translationKey)
        // A nullable Boolean is written as a presence flag and then 0 or 1, so false writes 1 then
        // 0, and null writes only 0.
        selected.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        // The enum is written by its name and read back with valueOf, which throws if the name
        // matches no NotificationType constant.
        code.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
        dest.writeString(infoTranslationKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationChannel> = object : Parcelable.Creator<NotificationChannel> {
            override fun createFromParcel(source: Parcel): NotificationChannel {
                return NotificationChannel(
                    source.readString()!!,
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else NotificationType.valueOf(source.readString()!!),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<NotificationChannel?> = arrayOfNulls(size)
        }
    }
}
