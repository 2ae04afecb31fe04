package com.google.android.gms.internal.measurement

import android.os.Parcel
import android.os.Parcelable
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import analytics.AnalyticsTracker
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/**
 * R8-merged static holder. The members here are Room's column lookup and SafeParcelWriter's
 * writers; the holder's other members belong to other libraries, or to the app (G).
 */
object G1_2 {
    /** Room: the index of column [name] in [statement]'s result, or an exception. */
    @JvmStatic
    fun z(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)

    /** SafeParcelWriter: opens a variable-length field [id] (20293 = object header); returns its start. */
    @JvmStatic
    fun c0(parcel: Parcel, id: Int): Int {
        parcel.writeInt(id or -0x10000)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    /** SafeParcelWriter: closes the field opened at [start], filling in its length. */
    @JvmStatic
    fun f0(parcel: Parcel, start: Int) = SafeParcelWriter.finishObjectHeader(parcel, start)

    /** SafeParcelWriter: header of field [id] with a fixed [size] in bytes. */
    @JvmStatic
    fun h0(parcel: Parcel, id: Int, size: Int) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id or -0x10000)
            parcel.writeInt(size)
        } else {
            parcel.writeInt(size shl 16 or id)
        }
    }

    @JvmStatic
    fun X(parcel: Parcel, id: Int, value: String?) {
        if (value != null) SafeParcelWriter.writeString(parcel, id, value, false)
    }

    @JvmStatic
    fun W(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
        if (value != null) SafeParcelWriter.writeParcelable(parcel, id, value, flags, false)
    }

    /** The app's own: tells the Android Auto screens that the app's state changed, so they reload. */
    @JvmStatic
    fun G(tracker: AnalyticsTracker) {
        tracker.sendNotification(lt.torvabex.data.local.type.PushNotificationType.ANDROID_AUTO_RELOAD_NEEDED, null)
    }
}
