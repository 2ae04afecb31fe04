/*
 * Completes an AuthSession refresh. It records the token response or error in the shared state
 * manager, passes the resulting access token to the waiting caller's function, and resumes the
 * suspended call so that its lock is released.
 */
package app.network

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

class TokenCallback(
    private val onResult: (String?) -> Unit,
    private val continuation: Continuation<Unit>
) : AuthorizationService.TokenResponseCallback {

    override fun onTokenRequestCompleted(response: TokenResponse?, ex: AuthorizationException?) {
        AuthSession.mStateManager.updateAfterTokenResponse(response, ex)
        val token = AuthSession.mStateManager.state.accessToken
        onResult(token)
        continuation.resume(Unit)
    }
}
