/*
 * Parcelable state holding only an optional language id.
 */
package lt.torvabex.presentation.core.profile.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileState(
    val languageId: String?
):Parcelable
