package lt.torvabex.presentation.activity.main

import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.auth.AuthController
import app.favourite.BottomSheetType
import app.background.tasks.BaseActivity
import app.background.tasks.MainActivityLifecycleLambda
import app.background.tasks.MainActivityProviderGetter
import app.background.tasks.MainActivityViewModel
import app.background.tasks.SessionCheckLambda
import app.background.tasks.startupFlow
import app.map.MapLocationController
import app.nav.destinations.BaseStateCoroutine
import app.nav.destinations.NotificationDetailsScreen
import app.nav.util.NavigationUtils
import app.navigation2.NavigationHelper
import app.payment3.ScreenState
import app.network.AuthSession
import app.ui.support.ActivityResultHandler
import app.support.DispatchReceiver
import lt.torvabex.service.LiveNotificationService
import com.google.firebase.analytics.FirebaseAnalytics
import data.DataRepository
import app.ui.content.NavigationEffect
import app.ui.event.NavEvent
import app.ui.event.ActiveServicesShownEvent
import app.ui.service.checkServiceSettings
import app.ui.service.updateActiveServices
import app.ui.service.updateAppearance
import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.presentation.core.map.data.MapState
import mapscreen.MapData
import app.ui.event.RefreshSettingsEvent
import app.ui.event.UiEvent
import app.ui.event.UpdateSettings
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.remote.dto.request.CitizenCardDetails
import lt.torvabex.data.local.type.PublicVariableType
import lt.torvabex.presentation.activity.main.data.MainActivityState
import lt.torvabex.data.local.model.PayResponse
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.Wallet
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's one activity. It shows the Compose content of mainActivityContent (the theme and
 * [MainContent], the NavHost that runs AppNavGraph; see [MainActivityParts]) and serves the
 * screens, effects and helpers that reach the main view model through it.
 */
class MainActivity : BaseActivity(KIND_DEFAULT) {

    /** The main view model, built by the app's view model factory (BaseActivity). */
    val viewModel: MainActivityViewModel by ViewModelLazy(
        MainActivityViewModel::class,
        { MainActivityProviderGetter(this, 1).invoke() as ViewModelStore },
        { MainActivityProviderGetter(this, 0).invoke() as ViewModelProvider.Factory },
        { MainActivityProviderGetter(this, 2).invoke() as CreationExtras },
    )

    fun mainViewModel(): MainActivityViewModel = viewModel

    /** [viewModel], as the map and payment code call it. */
    @JvmName("viewModelAsCalled")
    fun getViewModel(): MainActivityViewModel = viewModel

    /** The main view model, where the settings the app works with are kept. */
    val settingsManager: MainActivityViewModel
        get() = viewModel

    /** The app's sign-in (AppComponent's AuthHandler), read when first used. */
    val authHelper: AuthController by lazy { MainActivityParts.singleton(this, "sharedPrefs") as AuthController }

    /** The map's location controller, the app's one (AppComponent), read when first used. */
    @get:JvmName("mapHelper")
    val mapHelper: MapLocationController by lazy { MainActivityParts.singleton(this, "networkClient") as MapLocationController }

    fun getMapHelper(): MapLocationController = mapHelper

    /** The main screen's navigation, map and sheet state kept together (AppComponent), read when first used. */
    val pinHelper: DataRepository by lazy {
        (MainActivityParts.singleton(this, "authToken") as DataRepository).also { it.activity = this }
    }

    /** The sign-in, as the terms step calls it when it logs the sign-up. */
    fun sessionManager(): AuthController = authHelper

    /** The sheet and dialog state (AppComponent); its sheet state holds whether Google Pay is ready. */
    fun googlePayHelper(): ScreenState = MainActivityParts.singleton(this, "cacheStore") as ScreenState

    /** The app's navigation helper (AppComponent). */
    val navHelper: NavigationHelper by lazy { MainActivityParts.singleton(this, "userSession") as NavigationHelper }

    /** Sign-in in the browser; its result is handled by ActivityResultHandler (any id but 1, 2 and 3). */
    val resultLauncherAuthOauth: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultHandler(this, 0).onActivityResult(it) }

    /** The device's location settings dialog; handled by ActivityResultHandler (1). */
    val locationSettingsLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { ActivityResultHandler(this, 1).onActivityResult(it) }

    /** The location permissions request; handled by ActivityResultHandler (2). */
    val permissionRequestLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { ActivityResultHandler(this, 2).onActivityResult(it) }

    /** Google Pay's payment sheet (Play services wallet); its answer is handled by ActivityResultHandler (3). */
    val googlePayLauncher: ActivityResultLauncher<com.google.android.gms.tasks.Task<com.google.android.gms.wallet.PaymentData>> =
        registerForActivityResult(com.google.android.gms.wallet.contract.TaskResultContracts.GetPaymentDataResult()) { ActivityResultHandler(this, 3).onActivityResult(it) }

    /** The background location permission request; its answer is read from the system when needed. */
    val backgroundLocationLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /** Whether the location permission request is running. */
    val locationPermissionState = LocationPermissionState()

    class LocationPermissionState {
        var isRequested = false
    }

    private val pinState = AuthPinState(
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode != RESULT_OK) finish() },
    )

    /** The PIN screen's launcher and whether it was launched; leaving the PIN screen without unlocking closes the app. */
    fun authPinState(): AuthPinState = pinState

    class AuthPinState(val resultLauncherAuthPin: ActivityResultLauncher<android.content.Intent>) {
        var pinLaunched = false
    }

    /** The view model whose effects the activity carries out. */
    fun screenViewModel(): MainActivityViewModel = viewModel

    /** The main view model's current state. */
    @get:JvmName("state")
    val state: MainActivityState
        get() = viewModel.state.value

    fun getState(): MainActivityState = state

    fun mainState(): MainActivityState = state

    /** The controller of the NavHost in [MainContent]; set by mainActivityContent. */
    var navController: NavHostController?
        get() = navigationHolder as NavHostController?
        set(value) {
            navigationHolder = value
        }

    /** Cleared when the sign-in flow starts, so it starts once; signing out sets it again. */
    var isFirstLaunch = true

    /** A permission request is running and navigation waits for its result. */
    var hasPendingNavigation = false

    /** The route to go to once the permission result arrives. */
    var lastRoute: String? = null

    /** The intent the live parking notification service was started with. */
    var liveServiceIntent: Intent? = null

    /** The in-app message to open once the map is ready (MapViewSetup); cleared when it is opened. */
    var inAppMessageId: String? = null

    /** The device's location service; the map asks it whether GPS is on. */
    val locationManager: LocationManager
        get() = getSystemService(LOCATION_SERVICE) as LocationManager

    /** The citizen card code the user entered last, kept for the next service start. */
    var citizenCardDetails: CitizenCardDetails? = null

    /** The tooltip on show; the service sheet's tooltip dismiss (app.actions.ServiceActionLambda 2) clears it. */
    var currentTooltip: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseViewModel = viewModel
        // What the active services' effect starts (the live parking notification) and the map's back action stops.
        liveServiceIntent = Intent(this, LiveNotificationService::class.java)
        enableEdgeToEdge()
        // The NavHost handles back while it can pop; at its first screen back asks before leaving.
        onBackPressedDispatcher.addCallback(this) {
            handleBackPress(shouldConfirmExit(true))
        }
        val signedIn = AuthSession.mStateManager.state.isAuthorized
        lifecycleScope.launch {
            SessionCheckLambda(viewModel, signedIn, 0).invoke(this)
            // the session's "has_access_token" flag, which the user type is read from
            SessionCheckLambda(viewModel, signedIn, 1).invoke(this)
            BaseStateCoroutine(viewModel).loadUserType()
            viewModel.startupFlow(true)
            // A user signed in with a PIN or biometrics unlocks the app first (the start's routing, NavigationHelper).
            val userState = viewModel.baseState.value.userState
            if (NavigationHelper.isLoggedInLocked(this@MainActivity, userState, pinHelper.preferences.lockEnabled.value)) NavigationHelper.launchAuthPin(this@MainActivity, userState)
        }
        MainActivityParts.content(this)?.let { setContent(content = it) }
        // A signed-out user's sign-in (AppAuth) is readied: provider, client, browser request.
        if (!signedIn) authHelper.startAuthProcess(this)
        // The main view model's effects are carried out while the activity is started.
        lifecycleScope.launch { MainActivityLifecycleLambda(this@MainActivity, 1).invoke(this) }
        // The push messages the Firebase service broadcasts (DispatchReceiver case 1), while the activity lives.
        B2.c_2.a(this).b(pushReceiver, IntentFilter("uniParkPushNotificationIntent"))
    }

    private val pushReceiver = DispatchReceiver(1, this)

    override fun onDestroy() {
        B2.c_2.a(this).d(pushReceiver)
        super.onDestroy()
    }

    /**
     * The user answered the location permission request: navigation no longer waits for it, and the
     * map follows the user's location if it now may (else it shows the country's region).
     */
    fun onPermissionsResult() {
        hasPendingNavigation = false
        mapHelper.enableLocation(false)
    }

    /**
     * A bottom sheet of [type] came up for [service]: the map selects that service (highlighted, the
     * camera on it); a sheet without a service the map knows clears the map's selection.
     */
    fun handleServiceSelection(@Suppress("UNUSED_PARAMETER") type: BottomSheetType?, service: MinimalService?) {
        val selected = service?.let { shown -> mapHelper.state.services?.firstOrNull { it.compositeId == shown.compositeId } }
        if (selected != null) {
            mapHelper.selectService(selected, false, true)
        } else {
            mapHelper.state.selectedService = null
            mapHelper.highlightService(null)
        }
    }

    /** Signs the user out; [shouldLogOut] also ends the session on the server. */
    fun signOut(shouldLogOut: Boolean) {
        authHelper.signOut(this, shouldLogOut)
    }

    /** Logs the analytics event [name] with [params]. */
    fun logAnalyticsEvent(name: String, params: Map<String, String>?) {
        FirebaseAnalytics.getInstance(this).logEvent(name, params?.let { bundleOf(*it.toList().toTypedArray()) })
    }

    fun logEvent(name: String, params: Map<String, String>?) = logAnalyticsEvent(name, params)

    companion object {
        /** [navigateToUserHome] for callers that pass the activity. */
        fun navigateToUserHome(activity: MainActivity) = activity.navigateToUserHome()
    }

    override suspend fun loadTranslations() {
        viewModel.applyConfiguration(null, null, null)
    }

    /** Hands [event] to the main view model. */
    fun sendEvent(event: UiEvent) {
        viewModel.handleEvent(event)
    }

    /**
     * Google Pay's payment sheet for [response] (the map's Google Pay events): the payment is kept in the state, where
     * the sheet's answer (googlePayLauncher, ActivityResultHandler 3) reads it; the client is made once and kept in
     * [googlePayHelper].
     */
    fun startGooglePay(response: PayResponse) {
        viewModel.state.value = state.copy(latestPaymentId = response.paymentId, latestTransactionId = response.transactionId)
        val helper = googlePayHelper()
        val client = helper.navigation ?: Wallet.getPaymentsClient(this, Wallet.WalletOptions(Wallet.WalletOptions.Builder())).also {
            helper.activity = this
            helper.navigation = it
        }
        googlePayLauncher.launch(client.loadPaymentData(PaymentDataRequest.fromJson(googlePayRequest(response).toString())))
    }

    /** Google Pay's request for [response]: its amount (cents) in its currency and country, to its merchant's gateway. */
    private fun googlePayRequest(response: PayResponse) = JSONObject()
        .put("apiVersion", 2)
        .put("apiVersionMinor", 0)
        .put("merchantInfo", JSONObject().put("merchantName", response.merchantName))
        .put("allowedPaymentMethods", JSONArray().put(JSONObject()
            .put("type", "CARD")
            .put("parameters", JSONObject()
                .put("allowedAuthMethods", JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"))
                .put("allowedCardNetworks", JSONArray().put("MASTERCARD").put("VISA")))
            .put("tokenizationSpecification", JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", JSONObject().put("gatewayMerchantId", response.merchantGatewayId)))))
        .put("transactionInfo", JSONObject()
            .put("totalPriceStatus", "FINAL")
            .put("totalPrice", String.format(Locale.ROOT, "%.2f", (response.amount ?: 0L) / 100.0))
            .put("currencyCode", response.currencyCode)
            .put("countryCode", response.countryCode?.uppercase(Locale.ROOT)))

    /** Carries out the main view model's navigation effects on the NavHost until cancelled. */
    suspend fun observeNavigationEvents() {
        val navigation = NavigationEffect(navController, 1)
        viewModel.effects.filterIsInstance<NavEvent>().collect { navigation(it) }
    }

    /**
     * The NavHost: the "auth" graph for a signed-out user, the "map" graph for a signed-in one.
     * [countryCode] is the settings' country the theme was chosen for.
     */
    @Composable
    fun MainContent(@Suppress("UNUSED_PARAMETER") countryCode: String?) {
        val navController = navController ?: return
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        val graph = remember(navController, drawerState) { MainActivityParts.navGraph(navController, drawerState) } ?: return
        NavHost(navController, startDestination = if (state.isLoggedIn) "map" else "auth", builder = graph)
    }

    /** Whether the user finished the registration steps. */
    fun isRegistrationFinished(): Boolean =
        state.userData.any { it.key == "registrationFinished-Europark" && it.value == "true" }

    /** Replaces the settings the app works with. */
    fun updateSettings(settings: Settings) {
        sendEvent(UpdateSettings(settings, false))
    }

    /** Loads the settings from the server again. */
    fun refreshSettings() {
        sendEvent(RefreshSettingsEvent(force = true, isOldLoggingData = false))
    }

    /** The country's public variable [type] as a number, or null when it is not set. */
    fun getPublicVariable(type: PublicVariableType): Int? =
        state.publicVariables.firstOrNull { it.key == type }?.value?.toIntOrNull()

    /** Starts [intent]'s service in the foreground. */
    fun startServiceCompat(intent: Intent) {
        ContextCompat.startForegroundService(this, intent)
    }

    /** Starts (or, with its stop action, stops) [intent]'s service. */
    fun startServiceIntent(intent: Intent) {
        startService(intent)
    }

    /** Shows [message] (a translation key or text) as an alert. */
    fun showMessage(message: String) {
        showAlert(message)
    }

    /** Loads whether and how the user is signed in into the view model's base state. */
    fun loadUserState() {
        lifecycleScope.launch {
            val userState = viewModel.authRepository.getUserType()
            viewModel.baseState.value = viewModel.baseState.value.copy(userState = userState)
        }
    }

    /** Opens the message [id] as the main screen does (its details screen, reached from the main screen). */
    fun openNotificationScreen(id: String) {
        val route = with(NavigationUtils) {
            NotificationDetailsScreen.instance.routeWithQuery("notificationId" to id, "navigationFromMainScreen" to true)
        }
        navController?.navigate(route)
    }

    /** Opens the map, the signed-in user's home, with nothing left below it; a map already shown stays. */
    fun navigateToUserHome() {
        val navController = navController ?: return
        if (navController.currentDestination?.route == "map_screen") return
        navController.navigate("map_screen") {
            popUpTo(navController.graph.id) { inclusive = true }
        }
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /** The map screen came up: active services asked for while it was away are shown now. */
    fun onMapShown() {
        if (state.refreshSettingsOnMapScreen) {
            sendEvent(ActiveServicesShownEvent)
        }
    }

    /** The map's services or state changed: whether the map's data is all there is kept up to date (updateAppearance). */
    suspend fun updateMapMarkers(data: MapData, mapState: MapState) {
        updateAppearance(this, data, mapState)
    }

    /** The active services changed: the activity, its live service and the map's suggestions follow them (updateActiveServices). */
    suspend fun showActiveServices(mapState: MapState, mapViewModel: MapViewModel?) {
        updateActiveServices(this, mapState, mapViewModel)
    }

    /** The visible services changed: the map helper takes them while it holds none (checkServiceSettings). */
    suspend fun showAlerts(data: MapData, settings: Settings?) {
        checkServiceSettings(data, settings, this)
    }
}
