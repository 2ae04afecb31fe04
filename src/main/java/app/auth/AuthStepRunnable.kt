/*
 * Performs one stage of the OAuth sign-in as a Runnable, chosen by the integer it is built with.
 * Mode 0 rebuilds the handler's AuthorizationService and clears authRequest and localRegInfo. It
 * then takes the service configuration from saved state, from fixed endpoints, or from a discovery
 * fetch whose result arrives in AuthCallbacks. Mode 1 blocks on owner.initLatch, reads the request
 * and localRegInfo back, and launches the authorization intent through the activity's result
 * launcher. Other modes start authorization or initialize the client; all modes share data only
 * through fields on the AuthHandler.
 */
package app.auth

import android.content.ActivityNotFoundException
import android.os.Build
import app.ui.support.AppHelper
import lt.torvabex.presentation.activity.main.MainActivity
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import app.mapsheet.c_2
import app.mapsheet.*

/**
 * Runs one step of the OAuth flow, selected by [mode].
 */
class AuthStepRunnable(
    val owner: AuthHandler,
    val activity: MainActivity,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                try {
                    // Any previous service is disposed before the new one replaces it, so
                    // owner.authService holds one live instance.
                    owner.authService?.dispose()
                    val appAuthConfig = AppAuthConfiguration.Builder()
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        appAuthConfig.setBrowserMatcher(owner.browserAllowList)
                    } else {
                        appAuthConfig.setBrowserMatcher(owner.browserMatcher)
                    }
                    owner.configuration
                    appAuthConfig.setConnectionBuilder(owner.configuration.connectionBuilder)
                    owner.authService = AuthorizationService(activity, appAuthConfig.build())
                    // Both references are cleared, so a mode 1 run before they are set again sees
                    // null and shows the auth error.
                    owner.authRequest.set(null)
                    owner.localRegInfo.set(null)
                } catch (ex: Exception) {
                    // A failure while building the service is only logged; the configuration
                    // choice below still runs.
                    AppHelper.logException(ex, null, null)
                }
                // Precedence: a saved configuration is used first, then fixed endpoints when there
                // is no discovery URI, and only otherwise a network discovery fetch.
                if (owner.stateManager.state.authorizationServiceConfiguration != null) {
                    owner.initializeClient(activity)
                } else if (owner.configuration.discoveryUri == null) {
                    // The auth, token and registration endpoints must be non-null here or !!
                    // throws; endSessionEndpoint may be null.
                    var configuration = AuthorizationServiceConfiguration(
                        owner.configuration.authEndpoint!!,
                        owner.configuration.tokenEndpoint!!,
                        owner.configuration.registrationEndpoint!!,
                        owner.configuration.endSessionEndpoint
                    )
                    owner.stateManager.saveState(AuthState(configuration))
                    owner.initializeClient(activity)
                } else {
                    val discoveryUri = owner.configuration.discoveryUri!!
                    val authCallbacks = AuthCallbacks(owner, activity)
                    owner.configuration
                    // The fetch is asynchronous. Its result goes to
                    // AuthCallbacks.onFetchConfigurationCompleted, which saves the state and
                    // queues mode 4, so initializeClient runs there instead of here.
                    AuthorizationServiceConfiguration
                        .fetchFromUrl(discoveryUri, authCallbacks, owner.configuration.connectionBuilder)
                }
            }
            1 -> {
                try {
                    // Blocks the running thread until the latch opens; if interrupted, it logs and
                    // still goes on to the null checks below.
                    owner.initLatch.await()
                } catch (ex: InterruptedException) {
                    AppHelper.logException(ex, null, null)
                }
                val authRequest = owner.authRequest.get()
                if (authRequest == null) {
                    AppHelper.logMessage("AuthRequest - null, quiting app")
                    AuthHandler.showAuthError(activity)
                    return
                }
                val authIntent = owner.localRegInfo.get()
                // The name authIntent is used as is; this is the second argument to
                // getAuthorizationRequestIntent.
                if (authIntent == null) {
                    AppHelper.logMessage("AuthIntent - null, quiting app")
                    AuthHandler.showAuthError(activity)
                    return
                }
                try {
                    val postAuthorizationIntent = owner.authService?.getAuthorizationRequestIntent(
                        authRequest,
                        authIntent
                    )
                    postAuthorizationIntent?.let {
                        c_2.i().a.c("Launching auth request intent")
                        // The launch time is recorded just before the intent is started.
                        owner.timestamp = System.currentTimeMillis()
                        activity.resultLauncherAuthOauth.launch(it)
                        // Each path in this try returns, so after a launch nothing more runs. A
                        // null intent, including the case of a null authService, falls through to
                        // the auth error.
                        return
                    }
                    AppHelper.logMessage("GetAuthorizationRequestIntent - null, quiting app")
                    AuthHandler.showAuthError(activity)
                    return
                } catch (ex: ActivityNotFoundException) {
                    activity.showErrorMessage("general_error_outdatedOs")
                }
            }
            // Modes 2 and 3 behave identically.
            2 -> owner.startAuthorization(activity)
            3 -> owner.startAuthorization(activity)
            else -> owner.initializeClient(activity)
        }
    }
}
