/*
 * Drives the app's OpenID sign-in with AppAuth for a MainActivity. On launch it decides whether
 * stored authorization can be reused, obtains a client id, builds the authorization request and
 * clears state on sign-out. startAuthProcess is the entry point: it resets state when the
 * configuration hash changes, then queues the first AuthStepRunnable on a single-thread executor,
 * so queued steps run one at a time in submission order. initializeClient puts a client id into
 * clientId, and startAuthorization needs that id before it stores a request in authRequest.
 * signOut saves a trimmed AuthState and re-arms isFirstLaunch, so startAuthProcess runs the whole
 * flow again.
 */
package app.auth

import app.nav.destinations.DeleteUserData
import app.network.AuthSession
import app.ui.event.AuthCompleted
import app.ui.event.AuthStatusChanged
import app.ui.event.ProcessPostAuth
import app.ui.support.AppHelper
import app.ui.support.CorrelationIdGenerator
import auth.AuthConfiguration
import auth.AuthStateManager
import screen.showErrorMessage
import session.AuthStorage

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.browser.customtabs.CustomTabsIntent

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.Serializable
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

import lt.torvabex.data.local.type.SignInType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.service.TrackingService

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.RegistrationRequest
import net.openid.appauth.RegistrationResponse
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.browser.AnyBrowserMatcher
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.browser.VersionedBrowserMatcher

class AuthController(sharedPrefs: AuthStorage) {
    lateinit var configuration: AuthConfiguration
    lateinit var executor: ExecutorService
    lateinit var stateManager: AuthStateManager
    /**
     * Set by every startAuthorization call that gets past the client-id check; a restart stores
     * null here, so logSignInEvent then logs nothing.
     */
    var mSignInType: SignInType? = null

    /**
     * Nullable, and initializeClient calls it only through a safe call, so while it is null no
     * registration request is sent.
     */
    var authService: AuthorizationService? = null
    var timestamp: Long = 0

    /**
     * Null until initializeClient fills it from the configuration or from the last registration
     * response; startAuthorization builds nothing while it is null.
     */
    val clientId: AtomicReference<String?> = AtomicReference()
    /**
     * Holds the most recently built request; each successful startAuthorization replaces it.
     */
    val authRequest: AtomicReference<AuthorizationRequest> = AtomicReference()
    val registrationResponse: AtomicReference<RegistrationResponse> = AtomicReference()
    /** The browser tab readied for the authorization request (AuthRestartTask). */
    val localRegInfo: AtomicReference<CustomTabsIntent?> = AtomicReference()
    /**
     * restartAuthorization swaps in a new one-count latch before each AuthRestartTask is queued,
     * so read the field again rather than keeping an old instance.
     */
    var initLatch: CountDownLatch = CountDownLatch(1)
    val browserMatcher: AnyBrowserMatcher = AnyBrowserMatcher.INSTANCE
    /**
     * Lists Firefox in both its full-browser and custom-tab forms.
     */
    val browserAllowList: BrowserAllowList = BrowserAllowList(
        VersionedBrowserMatcher.FIREFOX_BROWSER, VersionedBrowserMatcher.FIREFOX_CUSTOM_TAB
    )

    init {
        // The app's sign-in configuration and stored state (App.onCreate), and one thread for the
        // sign-in steps.
        configuration = AuthSession.configuration
        stateManager = AuthSession.mStateManager
        executor = Executors.newSingleThreadExecutor()
    }


    fun startAuthProcess(activity: MainActivity) {
        FirebaseCrashlytics.getInstance().log("Auth process started")
        // Only the first call after isFirstLaunch becomes true gets past this guard; later calls
        // return until signOut sets the flag again.
        if (activity.isFirstLaunch) {
            activity.isFirstLaunch = false
        } else {
            return
        }

        // With tokens still valid and the same configuration hash, the whole flow is skipped and
        // only the authorized status is reported.
        if (stateManager.state.isAuthorized && !configuration.hasConfigurationChanged()) {
            FirebaseCrashlytics.getInstance().log("Is already authorized & configuration was not changed")
            activity.viewModel.handleEvent(AuthStatusChanged(isAuthorized = true))
        } else {
            if (configuration.configurationError == null) {
                if (configuration.hasConfigurationChanged()) {
                    AppHelper.logMessage("Auth configuration was changed, reset to default AuthState")
                    // State obtained under the previous configuration is replaced by an empty
                    // AuthState before any new sign-in starts.
                    stateManager.saveState(AuthState())
                    // remember the hash of the configuration that is now in use
                    val authConfiguration = configuration
                    val editor = authConfiguration.prefs.edit()
                    editor.putString("lastHash", authConfiguration.configurationHash)
                    editor.apply()
                }

                // showAuthError's confirm relaunch sets this extra; the error is shown again, but
                // the flow still goes on to queue step 0.
                if (activity.intent.getBooleanExtra(
                        "failed",
                        false
                    )
                ) {
                    AppHelper.logMessage("Auth problem EXTRA_FAILED was true")
                    showAuthError(activity)
                }
                // submit can throw, for example RejectedExecutionException if the executor no
                // longer accepts tasks; the exception is only logged and AuthCompleted is still
                // sent.
                try {
                    executor.submit(AuthStepRunnable(this, activity, 0))
                } catch (e: Exception) {
                    AppHelper.logException(e, null, null)
                }

                // Sent right after queueing, without waiting for the queued step to run.
                activity.viewModel.handleEvent(AuthCompleted)
            } else {
                AppHelper.logMessage("Auth configuration is nil")
                showAuthError(activity)
            }
        }
    }

    fun dispatchAccessToken(activity: MainActivity, isFirstLogin: Boolean) {
        if (stateManager.state.accessToken != null) {
            FirebaseCrashlytics.getInstance().log("Access token updated")
            activity.viewModel.handleEvent(
                ProcessPostAuth(
                    accessToken = stateManager.state.accessToken,
                    postAuth = isFirstLogin
                )
            )
        }
    }

    fun startAuthorization(signInType: SignInType?, activity: MainActivity) {
        // The initializer reads the property; from here on the local shadows it in this method.
        val clientId = clientId.get()
        if (clientId == null) {
            showErrorMessage(activity, onRetry = { initializeClient(activity) })
            return
        }

        mSignInType = signInType

        // Both non-null assertions are preconditions: the state must already hold a service
        // configuration, and the configuration a redirect URI.
        val authRequestBuilder =
            AuthorizationRequest.Builder(
                stateManager.state.authorizationServiceConfiguration!!,
                clientId,
                ResponseTypeValues.CODE,
                configuration.redirectUri!!
            )

        // Stored settings win over the last-used values; for example, with no settings and a null
        // lastLanguageId, the request below sends "en".
        val preferredLanguage =
            activity.state.settings?.preferredLanguage ?: activity.state.lastLanguageId
        val countryCode = activity.state.settings?.countryCode ?: activity.state.lastCountryCode
        authRequestBuilder.setScope(configuration.scope)
        authRequestBuilder.setPrompt("login")
        authRequestBuilder.setLoginHint("Login hint")

        // Extra parameters are added only for a concrete sign-in type, so the restart path (null
        // type) sends just scope, prompt and hint.
        signInType?.let {
            FirebaseCrashlytics.getInstance().log("Login flow type - ${it.type}")
            FirebaseCrashlytics.getInstance().log("Login language - $preferredLanguage")
            FirebaseCrashlytics.getInstance().log("Login countryCode - $countryCode")

            val deviceId: String = Settings.Secure.getString(
                activity.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            authRequestBuilder.setAdditionalParameters(
                mapOf(
                    "device_id" to deviceId,
                    "flow_type" to it.type,
                    "language" to (preferredLanguage ?: "en"),
                    "country_code" to (countryCode ?: "lv"),
                    "app_os" to "Android",
                    "app_version" to "4.15.0",
                    "app_name" to "CityLot",
                    "correlation_id" to CorrelationIdGenerator.generate()
                )
            )
        }
        authRequest.set(authRequestBuilder.build())
    }

    /** Once the client is known: builds the request without sign-in type and readies the browser. */
    fun startAuthorization(activity: MainActivity) = restartAuthorization(activity)

    /**
     * The client id comes from the first source that has one: the static configuration, then the
     * stored registration response, and only then a new dynamic registration.
     */
    fun initializeClient(activity: MainActivity) {
        if (configuration.clientId != null) {
            clientId.set(configuration.clientId)
            activity.runOnUiThread(AuthStepRunnable(this, activity, 2))
            AppHelper.logMessage("Auth initialize client - client already existing")
        } else {
            val lastResponse = stateManager.state.lastRegistrationResponse
            if (lastResponse != null) {
                clientId.set(lastResponse.clientId)
                activity.runOnUiThread(AuthStepRunnable(this, activity, 3))
                AppHelper.logMessage("Auth initialize client - last registration response exists")
            } else {
                val serviceConfiguration = stateManager.state.authorizationServiceConfiguration
                // Registers the single configured redirect URI and asks for client_secret_basic
                // authentication at the token endpoint.
                val registrationRequest = RegistrationRequest.Builder((serviceConfiguration)!!,  listOf(configuration.redirectUri)).setTokenEndpointAuthenticationMethod(ClientSecretBasic.NAME).build()
                // AuthCallbacks gets this controller and the activity to handle the registration
                // result.
                authService?.performRegistrationRequest(registrationRequest, AuthCallbacks(this, activity))
            }
        }
    }

    fun logSignInEvent(userId: String, activity: MainActivity, isFirstLogin: Boolean) {
        // Nothing is logged when no sign-in type was recorded.
        mSignInType?.name?.let { signInMethod ->
            val params = HashMap<String, String>().apply {
                put("user_id", userId)
                put("method", signInMethod)
            }
            val firebaseParams = Bundle().apply {
                putString("user_id", userId)
                putString("method", signInMethod)
            }

            if (isFirstLogin) {
                activity.logAnalyticsEvent("login", params)
            } else {
                activity.logAnalyticsEvent("sign_up", params)
            }
        }
    }

    fun signOut(activity: MainActivity, shouldLogOut: Boolean) {
        // discard the authorization state
        val currentState = stateManager.state
        // The new state keeps only the service configuration and the registration response, so the
        // next initializeClient can reuse the registered client instead of registering again; the
        // assertion requires a service configuration.
        val clearedState = AuthState(currentState.authorizationServiceConfiguration!!)
        if (currentState.lastRegistrationResponse != null) {
            clearedState.update(currentState.lastRegistrationResponse)
        }
        stateManager.saveState(clearedState)

        activity.viewModel.deleteUserData(DeleteUserData(shouldLogOut))
        activity.viewModel.handleEvent(AuthStatusChanged(isAuthorized = false))

        // stop the tracking service
        val helperActivity = activity.mapHelper.activity
        // The tracking service is stopped only when the map helper still has an activity.
        if (helperActivity != null) {
            val intent = Intent(helperActivity, TrackingService::class.java)
            // The cast picks the Serializable overload of putExtra, which a bare null could not
            // resolve.
            intent.putExtra("max_speed", null as Serializable?)
            intent.action = "ACTION_STOP_SERVICE"
            helperActivity.startServiceCompat(intent)
        }
        activity.pinHelper.hasActiveQrCode = false

        // Re-arms the guard so the call below proceeds; the state no longer holds tokens, so it
        // takes the configuration branch and queues step 0 again.
        activity.isFirstLaunch = true
        FirebaseCrashlytics.getInstance().log("Signing out")
        startAuthProcess(activity)
    }

    fun restartAuthorization(activity: MainActivity) {
        startAuthorization(null, activity)
        // The new latch is in place before the task is queued, so the task sees this instance.
        initLatch = CountDownLatch(1)
        // On the single-thread executor this runs only after any step already queued, such as the
        // one from startAuthProcess.
        executor.execute(AuthRestartTask(0, this))
    }

    companion object {
        /**
         * Confirming relaunches MainActivity with CLEAR_TOP and the "failed" extra, which
         * startAuthProcess reads on its next run.
         */
        fun showAuthError(activity: MainActivity) {
            activity.viewModel.alertDialog().show(AlertDialogContentModel(
                text = "errorAuth",
                onConfirm = {
                    activity.startActivity(
                        Intent(activity, MainActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            putExtra("failed", true)
                        }
                    )
                }
            ))
        }
    }
}

/**
 * The sign-in configuration in force: empty when it has an error (then no sign-in can run, as
 * startAuthProcess also finds).
 */
fun AuthController.getConfiguration(): List<AuthConfiguration> =
    listOfNotNull(configuration.takeIf { it.configurationError == null })
