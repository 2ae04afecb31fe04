/*
 * Parcelable state holding an optional AccountInfo and a flag recording whether the name changed.
 */
package lt.torvabex.presentation.core.profile_edit.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import lt.torvabex.data.local.model.AccountInfo

@Parcelize
data class ProfileEditState(
    val accountInfo: AccountInfo?,
    val nameChanged:Boolean
):Parcelable
