/*
 * Acts as a suspending collector that hands values to the main activity, with a numeric kind on
 * each instance choosing the handler every invocation goes to. UI states and silent auth events go
 * straight to the activity, and language actions become SetLanguage events. Preference changes fan
 * out into settings updates, PIN or auth start-up, map service selection, location permission
 * requests and navigation. Every handler works through the activity's helpers (pin, map, auth,
 * navigation), so the activity must be attached. Most handlers do nothing when it is null, but the
 * preference path throws.
 */
package app.map2

import app.auth.getConfiguration
import android.os.Build
import androidx.lifecycle.Lifecycle
import app.action.LanguageChanged as ActionLanguageChanged
import app.background.tasks.SettingsUpdateTask
import app.events.LogAuthEventSilent
import app.nav.destinations.AuthTermsOfServiceScreen
import app.nav.destinations.BasicWebViewScreen
import app.nav.destinations.NavigationBarVisibility
import app.nav.destinations.UiState
import app.nav.routes.NavRouteBlock
import app.nav.util.NavigationUtils
import app.navigation2.NavigationHelper
import app.effects.ActionHandler as PaymentRouteBlock
import app.ui.event.AuthFlowChanged
import app.ui.event.ClearSelectedService
import app.ui.event.ConfirmGPay2
import app.ui.event.CountryChanged
import app.ui.event.ForceNavigateToBankScreen
import app.ui.event.LanguageChanged
import app.ui.event.LocationPermissionResult
import app.ui.event.LogAuthEvent
import app.ui.event.OpenMapScreen
import app.ui.event.PreferenceChange
import app.ui.event.SelectedService
import app.ui.event.SetLanguage
import app.ui.event.SettingsFetched
import app.ui.event.UpdateSettings
import app.ui.support.AppHelper
import lt.torvabex.data.local.type.UserType
import lt.torvabex.presentation.activity.main.MainActivity
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import java.net.URLEncoder

/**
 * The activity may be null. kind is fixed at construction and decides how each incoming value is
 * cast, so a value of another type sent to kind 0 or 2 throws ClassCastException.
 */
class MainActivityEffectHandler(
    private val activity: MainActivity?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    /** The collector of a language screen's events ([kind] 3); [continuation] is not used. */
    constructor(activity: MainActivity?, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) : this(activity, kind)

    /**
     * Collects what [kind] names: 0 UI states, 1 the main view model's effects (the preference
     * changes among them are carried out), 2 silent auth events, 3 language changes.
     */
    override suspend fun invoke(value: Any?) {
        // Kinds 0 and 2 cast without checking. Kind 1 and every other kind test the type first and
        // silently drop values that do not match, so any kind other than 0, 1 or 2 behaves like 3.
        when (kind) {
            0 -> handleUiState(value as UiState)
            1 -> if (value is PreferenceChange) handlePreferenceChange(value)
            2 -> handleAuthEvent(value as LogAuthEventSilent)
            else -> if (value is ActionLanguageChanged) handleLanguageEvent(value)
        }
    }

    /**
     * Passes each UI state to the activity unchanged; without an activity the state is dropped.
     */
    suspend fun handleUiState(state: UiState) {
        if (activity != null) {
            activity.onUiEvent(state)
        }
    }

    suspend fun handlePreferenceChange(change: PreferenceChange) {
        // Unlike the other handlers, this path throws IllegalStateException when no activity is
        // attached instead of skipping the change.
        val activity = checkNotNull(this.activity)
        when (change) {
            is SettingsFetched -> {
                val pinHelper = activity.pinHelper
                val userState = change.userState
                val tempCountrySettings = change.tempCountrySettings
                // Settings work runs only when the pin helper's host already holds settings and
                // the user state is known; with UNKNOWN the whole event is ignored.
                if (pinHelper.activity?.state?.settings != null && userState != UserType.UNKNOWN) {
                    if (pinHelper.activity != null) {
                        if (userState != UserType.LOGGED_IN_PIN && userState != UserType.LOGGED_IN_BIOMETRICS) {
                            val type = UserType.LOGGED_IN_BIOMETRICS_UNASKED
                        }
                    }
                    // Pending country settings are forwarded as an UpdateSettings event, with
                    // false as second argument, before navigation is decided.
                    if (tempCountrySettings != null) {
                        val host = pinHelper.activity
                        if (host != null) {
                            host.sendEvent(UpdateSettings(tempCountrySettings, false))
                        }
                    }
                    // isStateInProgress acts as a one-shot latch: the first SettingsFetched to get
                    // here sets it and starts navigation, and later ones skip this block, since
                    // nothing in this handler clears it.
                    if (!pinHelper.isStateInProgress) {
                        pinHelper.isStateInProgress = true
                        pinHelper.hasStarted = true
                        val host = pinHelper.activity!!
                        val lockEnabled = pinHelper.preferences.lockEnabled.value
                        // When isLoggedInLocked holds for this host, user state and lock
                        // preference, the PIN auth screen is launched. Otherwise the post-settings
                        // redirect runs with a null route and both flags false.
                        if (NavigationHelper.isLoggedInLocked(host, userState, lockEnabled)) {
                            NavigationHelper.launchAuthPin(pinHelper.activity!!, userState)
                        } else {
                            pinHelper.navigationHelper.redirectAfterSettings(pinHelper.activity!!, null, userState, false, false)
                        }
                    }
                }
            }
            is LanguageChanged -> {
                // Re-sent to the activity as SetLanguage with the same id, just as kind 3 does in
                // handleLanguageEvent.
                activity.sendEvent(SetLanguage(change.languageId))
            }
            is SelectedService -> {
                activity.mapHelper.selectService(
                    change.service,
                    change.openMenu,
                    change.focus
                )
            }
            is ClearSelectedService -> {
                val mapHelper = activity.mapHelper
                // The guard keeps an already empty selection from triggering another
                // highlightService(null).
                if (mapHelper.state.services != null) {
                    mapHelper.state.services = null
                    mapHelper.highlightService(null)
                }
            }
            is AuthFlowChanged -> {
                // Without the terms screen the login route is pushed at once. With it, auth is
                // prepared in place: the user state is loaded if unknown, the auth service is
                // rebuilt or the user signed out, then an access token is dispatched.
                if (!change.shouldShowTosScreen) {
                    val router = activity.navigationHolder
                    if (router != null) {
                        router.navigate("auth_login_screen", NavRouteBlock(router, 4))
                    }
                } else {
                    if (activity.viewModel.baseState.value.userState == UserType.UNKNOWN) {
                        activity.loadUserState()
                    }
                    val authHelper = activity.authHelper
                    // An empty stored configuration leaves nothing to build the service from, so
                    // the user is signed out instead; dispatchAccessToken below still runs after
                    // either branch.
                    if (authHelper.getConfiguration().isEmpty()) {
                        AppHelper.logMessage("InitPostAuth configuration - null, signing out")
                        authHelper.signOut(activity, false)
                    } else {
                        // The new AuthorizationService uses the default connection builder and
                        // replaces whatever authService the helper held.
                        val builder = AppAuthConfiguration.Builder()
                        authHelper.getConfiguration()
                        val connectionBuilder = DefaultConnectionBuilder.INSTANCE
                        val configuration = builder.setConnectionBuilder(connectionBuilder).build()
                        authHelper.authService = AuthorizationService(activity, configuration)
                    }
                    activity.authHelper.dispatchAccessToken(activity, false)
                }
            }
            is ForceNavigateToBankScreen -> {
                val router = activity.navigationHolder
                if (router != null) {
                    // Above API 28, navigation happens only if the current back stack entry is
                    // CREATED, STARTED or RESUMED. A missing entry gives a null state and also
                    // returns early. On 28 and below it always navigates.
                    if (Build.VERSION.SDK_INT > 28) {
                        val state = router.currentBackStackEntry?.lifecycle?.currentState
                        if (state != Lifecycle.State.RESUMED && state != Lifecycle.State.CREATED && state != Lifecycle.State.STARTED) {
                            return
                        }
                    }
                    router.navigate("auth_payment_methods_screen", PaymentRouteBlock(false, router, 3))
                }
            }
            is LocationPermissionResult -> {
                // Both flags are set before the launch, so they already hold when the result comes
                // back; fine and coarse location are requested together.
                if (change.requestPermission) {
                    activity.hasPendingNavigation = true
                    activity.pinHelper.isLocationPermissionRequested = true
                    activity.permissionRequestLauncher.launch(
                        listOf(
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"
                        ).toTypedArray()
                    )
                } else {
                    activity.pinHelper.hasLocationPermission = false
                    // On refusal, a pending post-launch permission only turns map location off.
                    // Otherwise the remembered lastRoute, if any, is opened once and then cleared
                    // so it is not replayed.
                    if (activity.viewModel.state.value.isPendingPermissionPostLaunch) {
                        activity.mapHelper.enableLocation(false)
                    } else {
                        activity.navHelper
                        val lastRoute = activity.lastRoute
                        if (lastRoute != null) {
                            NavigationHelper.navigateToRoute(lastRoute, activity, false)
                            activity.lastRoute = null
                        }
                    }
                }
            }
            is LogAuthEvent -> {
                activity.authHelper.logSignInEvent(change.userId, activity, true)
            }
            is CountryChanged -> {
                val settings = change.settings
                // Starts from the stored settings, or from the incoming ones when none exist, and
                // takes country, language, terms and marketing fields from the change while
                // keeping every other stored field.
                val updatedSettings = (activity.state.settings ?: settings).copy(countryCode = settings.countryCode, preferredLanguage = settings.preferredLanguage, agreedToTerms = settings.agreedToTerms, agreementValid = settings.agreementValid, marketingAgreements = settings.marketingAgreements)
                activity.updateSettings(updatedSettings)
                // Users who have not agreed to terms get the navigation bar hidden and go to the
                // terms screen with the country as query, e.g. countryCode=LT. Otherwise the
                // settings are sent through SettingsUpdateTask on the view model.
                if (!settings.agreedToTerms) {
                    activity.viewModel.sendEffect(NavigationBarVisibility(false))
                    val router = activity.navigationHolder
                    if (router != null) {
                        val route = with(NavigationUtils) { AuthTermsOfServiceScreen.instance.routeWithQuery("countryCode" to change.countryCode) }
                        router.navigate(route, NavRouteBlock(router, 5))
                    }
                } else {
                    val mainViewModel = activity.viewModel
                    mainViewModel.launchRequest(block = SettingsUpdateTask(settings, mainViewModel, null, 3))
                }
                // Runs in both branches, after the settings have been applied.
                activity.mapHelper.reset()
            }
            OpenMapScreen -> {
                activity.navHelper.navigateToRoute("map_screen", activity, false)
            }
            is ConfirmGPay2 -> {
                // Form-encoded as UTF-8 because it travels as a query value inside another route,
                // e.g. a:b/c becomes a%3Ab%2Fc.
                val encodedUrl = URLEncoder.encode(change.confirmGPayUrl, "UTF-8")
                val router = activity.navigationHolder
                if (router != null) {
                    // The route is built only when a router exists, yet it is opened through
                    // NavigationHelper rather than that router.
                    val route = with(NavigationUtils) { BasicWebViewScreen.instance.routeWithQuery("url" to encodedUrl, "title" to "", "redirectSuccess" to "", "redirectError" to "") }
                    NavigationHelper.navigateToRoute(route, activity, false)
                }
            }
            else -> Unit
        }
    }

    /**
     * Same logging call as LogAuthEvent but with false as last argument, and skipped rather than
     * failing when no activity is attached.
     */
    suspend fun handleAuthEvent(event: LogAuthEventSilent) {
        if (activity != null) {
            activity.authHelper.logSignInEvent(event.userId, activity, false)
        }
    }

    suspend fun handleLanguageEvent(event: ActionLanguageChanged) {
        if (activity != null) {
            activity.sendEvent(SetLanguage(event.languageId))
        }
    }
}
