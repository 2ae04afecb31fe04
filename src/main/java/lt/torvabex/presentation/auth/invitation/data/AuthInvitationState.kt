/*
 * Parcelable invitation-code state: the entered code, and flags for whether it was applied or
 * flagged as an error.
 */
package lt.torvabex.presentation.auth.invitation.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthInvitationState(
    val codeApplied: Boolean,
    val codeError: Boolean,
    val code: String,
) : Parcelable
