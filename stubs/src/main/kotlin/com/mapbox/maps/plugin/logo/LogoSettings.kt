// Stand-in for Mapbox Maps' logo ornament settings (not served by any registry): enabled, gravity position and
// four margins, parcelled in the order the app's creator reads them back.
package com.mapbox.maps.plugin.logo

import android.os.Parcel
import android.os.Parcelable

class LogoSettings(
    val marginLeft: Float,
    val marginTop: Float,
    val marginRight: Float,
    val marginBottom: Float,
    val position: Int,
    val enabled: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(position)
        dest.writeFloat(marginLeft)
        dest.writeFloat(marginTop)
        dest.writeFloat(marginRight)
        dest.writeFloat(marginBottom)
    }
}
