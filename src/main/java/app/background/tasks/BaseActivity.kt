/*
 * Shared base for the app's activities: it turns alert, error and dismiss calls into events posted
 * to baseViewModel, picks the status bar appearance for a route, and decides from the navigation
 * back stack whether leaving needs confirming. The injector is built lazily under a lock and then
 * reused. When the application implements E8.b_2, onCreate uses the injector to fill
 * viewModelHolder and gives it this activity's default creation extras, which onDestroy clears.
 */
package app.background.tasks

import Y1.A0_2
import Y1.B0_2
import Y1.y0_2
import Y1.z0_2
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import config.AppSettings
import events.AppUiState
import app.nav.destinations.BaseViewModel
import events.MapScreen
import lt.torvabex.R
import lt.torvabex.presentation.activity.main.MainActivity
import app.adapter.ResourceStyles
import app.nav.util.AppUtils
import D2.*
import Y1.*
import r3.e

abstract class BaseActivity(
    private val kind: Int,
) : ComponentActivity(),
    E8.b_2 {

    companion object {
        const val KIND_DEFAULT = 0
    }

    /**
     * Stays null until it is assigned from outside; while it is null, showAlert, showErrorMessage
     * and onDismissed drop their events.
     */
    var baseViewModel: BaseViewModel? = null

    /**
     * Volatile so that the unlocked first check in getInjector sees an instance published by
     * another thread.
     */
    @Volatile
    private var injector: C8.b_2? = null
    private val lock = Any()
    var initialized: Boolean = false

    init {
        // Kind 1 is AuthPinActivity and every other kind a MainActivity; a kind other than 1 on a
        // subclass that is not a MainActivity throws ClassCastException here.
        when (kind) {
            1 -> addOnContextAvailableListener(ContextAvailableListener(this, 1))
            else -> addOnContextAvailableListener(ContextAvailableListener(this as MainActivity, 0))
        }
    }

    fun showAlert(
        title: String,
        text: String? = null,
        type: lt.torvabex.data.local.type.AlertNotificationType = lt.torvabex.data.local.type.AlertNotificationType.SUCCESS,
        extra: String? = null,
    ) {
        baseViewModel?.post(AppUiState.Alert(title, text, type, extra))
    }

    fun showErrorMessage(
        text: String = "general_error_server",
        authInfo: auth.AuthInfo? = null,
    ) {
        baseViewModel?.post(AppUiState.Error(text, authInfo = authInfo))
    }

    open fun onUiEvent(event: AppUiState) {
    }

    open fun applyStatusBarStyle(route: String) {
        // With the map style fixed, the map screen keeps whatever status bar look it already has.
        if (route == "map_screen" && AppSettings.instance.mapStyleFixed) {
            return
        }

        // Routes listed in the settings get the light appearance
        val settings = AppSettings.instance
        // Comparing with true makes a missing list count as not light.
        val isLight = settings.lightRoutes?.contains(route) == true

        val controller = w4.i_2(window.decorView)

        // There is one controller variant per SDK range, checked from the newest down; SDK 33, for
        // example, falls to the A0_2 branch.
        when {
            android.os.Build.VERSION.SDK_INT >= 35 -> B0_2(window, controller)
            android.os.Build.VERSION.SDK_INT >= 30 -> A0_2(window, controller)
            android.os.Build.VERSION.SDK_INT >= 26 -> z0_2(window, controller)
            else -> y0_2(window, controller)
        }.c0(isLight)
    }

    fun shouldConfirmExit(isExit: Boolean): Boolean {
        // The route drops its query part, so "details?id=7" becomes "details"; with no current
        // route there is nothing to confirm.
        val currentRoute = navigationHolder?.a()?.e?.e?.e
            ?.substringBefore("?") ?: return false

        if (currentRoute in ResourceStyles.ignored) return false

        // For a plain back step the previous entry also counts: going back onto an excluded route
        // needs no confirmation.
        if (!isExit) {
            val previousRoute = navigationHolder?.b?.g()?.e?.e?.e?.substringBefore("?")
            if (previousRoute in ResourceStyles.excluded) return false
        }

        return true
    }

    fun onDismissed() {
        baseViewModel?.post(MapScreen.Dismissed)
    }

    override fun a(): Any = getInjector().a()

    fun getInjector(): C8.b_2 {
        // The second check inside the lock stops two threads that both saw null from creating two
        // injectors.
        if (injector == null) {
            synchronized(lock) {
                if (injector == null) injector = C8.b_2(this, 0)
            }
        }
        return injector!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is E8.b_2) {
            val f = getInjector().v as C8.b_2
            val destination = C8.b_2.c(f.e, f.v as BaseActivity)
            val holder = destination.a(C8.d_2::class) as C8.d_2
            viewModelHolder = holder.c
            // Extras that are already set are kept; only an empty slot gets this activity's
            // defaults.
            if (viewModelHolder!!.e == null) {
                viewModelHolder!!.e = defaultViewModelCreationExtras
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so the holder does not keep this activity's extras after it is destroyed.
        viewModelHolder?.e = null
    }

    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = i3.D_2.F(this, super.defaultViewModelProviderFactory)

    var viewModelHolder: r3.l? = null

    var navigationHolder: D2.B_2? = null

    /** What the activity's screens read through it: the app's translations, once a view model is attached. */
    val dependencies: ActivityDependencies?
        get() = baseViewModel?.let { ActivityDependencies(it.requestBuilder) }

    /** Loads the translations of the current language; an activity with texts of its own overrides it. */
    open suspend fun loadTranslations() {
    }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        // Above API 33 the transition goes through b0.j_2.w; older versions apply the slide
        // animations directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) b0.j_2.w(this)
        else overridePendingTransition(R.anim.slide_to_left, R.anim.slide_from_right)
    }

    var lastBackPressTime = 0L

    // On an exit screen the first press shows a hint; another press within 5 seconds exits.
    fun handleBackPress(isExitScreen: Boolean) {
        // lastBackPressTime starts at 0, so the first press always shows the hint; off an exit
        // screen every press goes straight to finishAffinity.
        if (isExitScreen && System.currentTimeMillis() >= lastBackPressTime + 5000) {
            Toast.makeText(this, AppUtils.translateString(this, "general_exit_question", false, false), Toast.LENGTH_LONG).show()
            lastBackPressTime = System.currentTimeMillis()
            return
        }
        finishAffinity()
    }
}
