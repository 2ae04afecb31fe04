package lt.torvabex.presentation.activity.main

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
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
import app.background.tasks.BaseActivity
import app.background.tasks.MainActivityProviderGetter
import app.background.tasks.MainActivityViewModel
import app.background.tasks.SessionCheckLambda
import app.background.tasks.startupFlow
import app.network.AuthSession
import app.ui.content.NavigationEffect
import app.ui.event.NavEvent
import app.ui.event.RefreshSettingsEvent
import app.ui.event.UiEvent
import app.ui.event.UpdateSettings
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.remote.dto.request.CitizenCardDetails
import lt.torvabex.data.local.type.PublicVariableType
import lt.torvabex.presentation.activity.main.data.MainActivityState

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

    /** The view model whose effects the activity carries out. */
    fun screenViewModel(): MainActivityViewModel = viewModel

    /** The main view model's current state. */
    val state: MainActivityState
        get() = viewModel.state.value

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

    /** The citizen card code the user entered last, kept for the next service start. */
    var citizenCardDetails: CitizenCardDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseViewModel = viewModel
        enableEdgeToEdge()
        // The NavHost handles back while it can pop; at its first screen back asks before leaving.
        onBackPressedDispatcher.addCallback(this) {
            handleBackPress(shouldConfirmExit(true))
        }
        val signedIn = AuthSession.mStateManager.state.isAuthorized
        lifecycleScope.launch {
            SessionCheckLambda(viewModel, signedIn, 0).invoke(this)
            viewModel.startupFlow(true)
        }
        MainActivityParts.content(this)?.let { setContent(content = it) }
    }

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

    /** Opens the map, the signed-in user's home, with nothing left below it. */
    fun navigateToUserHome() {
        val navController = navController ?: return
        navController.navigate("map_screen") {
            popUpTo(navController.graph.id) { inclusive = true }
        }
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
