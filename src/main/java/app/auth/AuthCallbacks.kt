/*
 * Receives the three asynchronous AppAuth results (token exchange, discovery fetch and dynamic
 * client registration) and feeds each into the owning AuthHandler's stateManager before moving the
 * flow on. A fetched configuration becomes a new saved AuthState, and AuthStepRunnable mode 4 is
 * queued on the handler's executor. A registration sets the handler's clientId and starts
 * authorization. A token result is stored and then followed by dispatchAccessToken.
 */
package app.auth

import app.ui.support.AppHelper
import lt.torvabex.presentation.activity.main.MainActivity
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.RegistrationResponse
import net.openid.appauth.TokenResponse

class AuthCallbacks(
    val owner: AuthHandler,
    val activity: MainActivity
) : AuthorizationService.TokenResponseCallback,
    AuthorizationServiceConfiguration.RetrieveConfigurationCallback,
    AuthorizationService.RegistrationResponseCallback {
    override fun onTokenRequestCompleted(
        rsp: TokenResponse?,
        ex: AuthorizationException?
    ) {
        // Runs for both success and failure: rsp and ex go to the state manager unchecked, and
        // dispatchAccessToken is called afterwards either way.
        owner.stateManager.updateAfterTokenResponse(rsp, ex)
        owner.dispatchAccessToken(this.activity, true)
    }

    override fun onFetchConfigurationCompleted(
        config: AuthorizationServiceConfiguration?,
        ex: AuthorizationException?
    ) {
        // A null configuration ends the flow here with the auth error; any reported error is logged.
        ex?.let { AppHelper.logException(it, null, null) }
        if (config == null) AuthHandler.showAuthError(activity)
        config?.let {
            owner.stateManager.saveState(AuthState(it))
            val localExecutorService = owner.executor
            // Mode 4 matches none of AuthStepRunnable's 0 to 3 branches, so its else branch calls
            // initializeClient on the executor's thread.
            localExecutorService.submit(AuthStepRunnable(owner, activity, 4))
        }
    }

    override fun onRegistrationRequestCompleted(
        regResponse: RegistrationResponse?,
        ex: AuthorizationException?
    ) {
        // A null response returns here, so clientId is not set and authorization does not start;
        // only a log line is left.
        if (regResponse == null) {
            AppHelper.logMessage("Registration response - null")
            return
        }
        ex?.let { AppHelper.logException(it, null, null) }
        owner.stateManager.state.let { state ->
            if (ex != null) {
                AppHelper.logException(ex, null, null)
            } else {
                // The registration is merged into the state and saved only when ex is null. On
                // error the old state is kept, yet clientId is still read from regResponse and
                // authorization still starts.
                state.update(regResponse)
                owner.stateManager.saveState(state)
            }
        }
        owner.clientId.set(regResponse.clientId)
        owner.startAuthorization(activity)
    }
}
