/*
 * Groups a user type, loading and outdated flags, an error string and a loader count into one
 * Parcelable value.
 */
package lt.torvabex.presentation.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import lt.torvabex.data.local.type.UserType

@Parcelize
data class BaseState(
    val userState: UserType,
    val isLoading: Boolean,
    val error: String,
    val isOutdated: Boolean,
    val loaderCount: Int,
) : Parcelable
