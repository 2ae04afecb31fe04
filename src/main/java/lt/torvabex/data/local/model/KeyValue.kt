/*
 * Parcelable pair of strings where either the key or the value may be null.
 */
package lt.torvabex.data.local.model

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class KeyValue(
    val key: String?,
    val value: String?
) : Parcelable
