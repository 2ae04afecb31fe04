/*
 * Parcelable login-screen state carrying the offered login methods, which may be null.
 */
package lt.torvabex.presentation.auth.login_screen.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import lt.torvabex.data.local.model.LoginMethod

@Parcelize
data class AuthLoginState(
    val loginMethods: List<LoginMethod>?
) : Parcelable
