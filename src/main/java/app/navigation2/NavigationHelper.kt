/*
 * Navigation helpers built on a MainActivity's navigationHolder: checking a locked logged-in
 * state, opening the PIN screen once, choosing and moving to the next route after settings change,
 * and moving to a given route with extra guards. redirectAfterSettings derives the current route,
 * asks RouteResolver for the next one and hands it to navigateTo. navigateToRoute is the path
 * DeferredAction kind 0 calls. Each method returns false or does nothing when navigationHolder is
 * null.
 */
package app.navigation2

import android.content.Intent
import android.os.Build
import android.support.v4.media.session.RouteResolver
import androidx.lifecycle.Lifecycle
import compat.ActivityTransitionCompat
import app.ui.event.LogoutEvent as ClearUser
import app.ui.event.LoadingEvent
import app.ui.event.UpdateSettings
import lt.torvabex.R
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.type.UserType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.auth.pin.AuthPinActivity
import app.nav.routes.NavRouteBlock as NavOptionsAction
import routing.navigateTo
import app.effects.ActionHandler as TransitionOptionsAction

object NavigationHelper {
    @JvmStatic
    fun isLoggedInLocked(context: MainActivity, userState: UserType, isRegistered: Boolean): Boolean {
        return context.navigationHolder != null
                && (userState == UserType.LOGGED_IN_PIN || userState == UserType.LOGGED_IN_BIOMETRICS || userState == UserType.LOGGED_IN_BIOMETRICS_UNASKED)
                && !isRegistered
    }

    @JvmStatic
    fun launchAuthPin(context: MainActivity, userState: UserType) {
        if (context.navigationHolder == null) {
            return
        }

        // The PIN screen opens once; pinLaunched keeps a later call from opening it again.
        if (!context.authPinState().pinLaunched) {
            val intent = Intent(context, AuthPinActivity::class.java).apply {
                putExtra("user_state", userState.state)
            }

            context.authPinState().resultLauncherAuthPin.launch(intent)

            // Android 14 and later (above API 33) go through the compat transition call, and older
            // versions use the legacy slide animations.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                ActivityTransitionCompat.overrideActivityTransition(context)
            } else {
                context.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            }
        }
        // Set after the check, so it stays true once reached. The null-holder return above is the
        // only way to leave it unchanged.
        context.authPinState().pinLaunched = true
    }

    fun redirectAfterSettings(
        context: MainActivity,
        settings: Settings?,
        userState: UserType,
        isNestedTabInNavigation: Boolean,
        isComingBack: Boolean
    ) {
        settings?.let {
            context.sendEvent(UpdateSettings(it, true))
        }

        // substringBefore drops route arguments, so "x?id=1" becomes "x".
        val currentRoute = context.navigationHolder?.currentBackStackEntry?.destination?.route?.substringBefore("?")
        // The country edit screen is resolved as though the user were on the terms screen.
        val currentDestination = if (currentRoute == "country_edit_screen") {
            "auth_tos_screen"
        } else {
            context.navigationHolder?.currentBackStackEntry?.destination?.route?.substringBefore("?")
        }

        // The current destination fills both route arguments, with an empty string when there is
        // no current entry.
        val newRoute = RouteResolver.resolve(
            currentDestination ?: "",
            context.state.settings,
            currentDestination ?: "",
            userState == UserType.LOGGED_IN_PIN || userState == UserType.LOGGED_IN_BIOMETRICS || userState == UserType.LOGGED_IN_BIOMETRICS_UNASKED,
            context.isRegistrationFinished(),
            isNestedTabInNavigation,
            context
        )

        // Navigates only when the resolver returns a non-empty route.
        if (newRoute.isNotEmpty() && newRoute !== currentDestination) {
            // A loading event is sent unless the target is the map or login screen or alert
            // notifications are pending.
            if (!newRoute.contains("map_screen") && !newRoute.contains("auth_login_screen") && context.viewModel.alertDialogData.value.alertNotifications.isEmpty()) {
                context.sendEvent(LoadingEvent(true, isComingBack))
            }
            navigateTo(context, newRoute, isComingBack)
        }
    }


    @JvmStatic
    fun navigateToRoute(route: String, activity: MainActivity, isComingBack: Boolean) {
        // The map screen gets a registration check before navigating.
        if (route == "map_screen") {
            if (!activity.isRegistrationFinished()) {
                val settings = activity.state.userData.find { it.key == "registrationFinished" }
                // When both registration checks fail, an alert is shown and the user is cleared,
                // but navigation below still happens if a holder exists.
                if ((settings?.value ?: null) != "true") {
                    activity.showAlert("mapScreen_registration_finished_alert_text")
                    activity.sendEvent(ClearUser)
                }
            }
            val holder = activity.navigationHolder
            if (holder != null) {
                holder.navigate(route, NavOptionsAction(holder, 5))
                return
            }
        } else {
            activity.navigationHolder?.let { holder ->
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    // Only navigate while the current entry is at least created
                    val lifecycleState =
                        holder.currentBackStackEntry?.lifecycle?.currentState
                    // Above API 28, a null, INITIALIZED or DESTROYED entry state skips navigation
                    // entirely.
                    if (lifecycleState != Lifecycle.State.RESUMED && lifecycleState != Lifecycle.State.CREATED && lifecycleState != Lifecycle.State.STARTED) {
                        return@let
                    }
                }
                holder.navigate(route, TransitionOptionsAction(isComingBack, holder, 3))
            }
        }
    }
}
