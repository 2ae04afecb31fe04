/*
 * Holds two flags, a list of selected strings and optional settings as one immutable Parcelable
 * value.
 */
package lt.torvabex.presentation.auth.tos.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import lt.torvabex.data.local.model.Settings

/**
 * Only settings may be null.
 */
@Parcelize
data class AuthTermsOfServiceState(
    val agreedWithTos: Boolean,
    val startedLoadingInitial: Boolean,
    val selected: List<String>,
    val settings: Settings?,
) : Parcelable
