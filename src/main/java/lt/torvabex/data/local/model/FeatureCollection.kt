/*
 * Parcelable value pairing a longitude and latitude with an address string.
 */
package lt.torvabex.data.local.model

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class FeatureCollection(
    val longitude: Double,
    val latitude: Double,
    val address: String
) : Parcelable
