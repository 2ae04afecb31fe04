/*
 * Helpers over Jetpack Navigation that build query routes, declare optional arguments and hand
 * values between back stack entries through their SavedStateHandle. A value goes either onto the
 * entry that a pop will reveal (sendTransfer, navigateWithResult, popWithResult) or onto the
 * current entry just before navigating forward (sendValue). The shared keys general_transfer_key,
 * general_navigation_transfer_key and generic_string must match what the receiving screen reads.
 * Route matching ignores the query part. The last block wraps the extensions as plain functions
 * that take the controller first.
 */
package app.nav.util

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import lt.torvabex.data.local.type.NavigationType
import navigation.NotificationTarget

object NavigationUtils {

    /**
     * Scans the stack from its first entry and returns the first match, so when a route appears
     * twice the entry nearer the bottom is found; the result is null when nothing matches.
     */
    fun NavController.findEntryByRoute(route: String): NavBackStackEntry? {
        return currentBackStack.value.firstOrNull {
            // Safe call: handle nullable route
            it.destination.route?.substringBefore("?") == route
        }
    }

    fun NavController.currentRouteName(): String? {
        return currentBackStackEntry?.destination?.route?.substringBefore("?")
    }

    // Falls back to 0 when nothing is stored under the key
    fun NavController.getSavedValue(key: String): Any {
        // This also returns 0 when there is no current entry.
        return currentBackStackEntry?.savedStateHandle?.get<Any?>(key) ?: 0
    }

    fun NavBackStackEntry.getBundleString(key: String): String? {
        return arguments?.getString(key)
    }

    fun buildRoute(base: NotificationTarget, args: List<Pair<String, Any?>>): String {
        // For route pay with (id, 5) and (note, null) the result is pay?id=5&note=, because null
        // becomes an empty value; empty args still leave the trailing question mark.
        return base.route + "?" + args.joinToString("&") { (key, value) -> "$key=${value ?: ""}" }
    }

    @JvmStatic
    fun NotificationTarget.routeWithQuery(vararg data: Pair<String, Any?>): String {
        return buildRoute(this, data.asList())
    }

    fun NotificationTarget.routeWithPlaceholders(vararg data: String): String {
        // Each key becomes its own placeholder, so keys id and note give the base route followed
        // by ?id={id}&note={note}.
        return buildRoute(this, data.map { key -> key to "{$key}" })
    }

    fun nullArgs(vararg keys: String): List<NamedNavArgument> {
        // Every argument is a nullable string whose default is null, so a route that leaves the
        // key out still matches.
        return keys.map { name ->
            navArgument(name) {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
        }
    }

    /** Like [nullArgs], a key the route leaves out reads as its default: false for a flag, else null. */
    fun typedArgs(vararg keys: Pair<String, NavType<*>>): List<NamedNavArgument> {
        // nullable follows whether the NavType accepts null, which BoolType does not, hence its
        // default of false.
        return keys.map { (name, type) -> navArgument(name) { this.type = type; nullable = type.isNullableAllowed; defaultValue = if (type == NavType.BoolType) false else null } }
    }

    @JvmStatic
    fun NavController.setSavedValue(
        value: Any?,
        key: String,
        useCurrentEntry: Boolean = true
    ) {
        // With no such entry the value is dropped without error.
        val entry = if (useCurrentEntry) currentBackStackEntry else previousBackStackEntry
        entry?.savedStateHandle?.set(key, value)
    }

    /**
     * The target is chosen in order: entry, then the entry found by stackRoute, then the current
     * or previous one. A stackRoute that is not on the stack falls through to that last choice.
     */
    fun NavController.setBackStackValue(
        value: String?,
        key: String,
        stackRoute: String? = null,
        entry: NavBackStackEntry? = null,
        useCurrentEntry: Boolean = true
    ) {
        (entry
                ?: stackRoute?.let { findEntryByRoute(it) }
                ?: if (useCurrentEntry) currentBackStackEntry else previousBackStackEntry)
            ?.savedStateHandle
            ?.set(key, value)
    }

    fun NavController.setNavigationTypeValue(
        navigationType: NavigationType,
        entry: NavBackStackEntry? = null,
        useCurrentEntry: Boolean = true
    ) {

        val target = entry
                ?: if (useCurrentEntry) currentBackStackEntry else previousBackStackEntry
        // This stores navigationType.state, not the NavigationType itself.
        target?.savedStateHandle?.set("general_navigation_transfer_key", navigationType.state)
    }

    inline fun NavController.navigateWithResult(
        value: String?,
        key: String,
        stackRoute: String?,
        popInclusive: Boolean = false,
        popRouteBy: String? = null
    ) {
        // The value is written before popping, while the screen to be revealed is still the
        // previous entry. After the pop, previousBackStackEntry would point one entry lower.
        setBackStackValue(
            key = key,
            value = value,
            stackRoute = stackRoute,
            useCurrentEntry = false
        )
        // A query-less popRouteBy is turned into the found entry's full route pattern for
        // popBackStack. If it is not on the stack, only the top screen is popped.
        val popTarget = popRouteBy?.let { findEntryByRoute(it)?.destination?.route }
        if (popTarget != null) {
            popBackStack(popTarget, popInclusive)
        } else {
            popBackStack()
        }
    }

    @JvmStatic
    inline fun NavController.sendValue(
        route: String,
        value: Any
    ) {
        // The value stays on the entry that was current before navigating, even when
        // navigateIfResumed skips the navigation.
        setSavedValue(key = "general_transfer_key", value = value)
        navigateIfResumed(route)
    }

    inline fun NavController.sendTransfer(value: NavigationType) {
        // The value is written to the previous entry, which popBackStack then brings back to the
        // top.
        setNavigationTypeValue(value, useCurrentEntry = false)
        popBackStack()
    }

    fun NavController.navigateIfResumed(route: String) {
        // Above API 28 the call returns without navigating when there is no current entry or its
        // state is INITIALIZED or DESTROYED. Older versions always navigate.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            val state = currentBackStackEntry?.lifecycle?.currentState
            if (state !== Lifecycle.State.RESUMED &&
                state !== Lifecycle.State.CREATED &&
                state !== Lifecycle.State.STARTED
            ) return
        }
        navigate(route) {
            // The current entry is the top one, so with inclusive false it stays directly below
            // the new screen.
            currentBackStackEntry?.destination?.route?.let { popUpTo(it) { inclusive = false } }
        }
    }

    inline fun NavController.popWithResult(
        route: String,
        key: String? = null,
        action: NavigationType? = null,
        onEntryMissing: () -> Unit
    ) {
        val entry = findEntryByRoute(route)
        if (entry == null) {
            onEntryMissing()
            return
        }

        // A destroyed entry is left alone and onEntryMissing is not called.
        if (entry.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // key is stored as the value under generic_string and replaces any earlier value, even
        // when it is null.
        entry.savedStateHandle["generic_string"] = key
        if (action != null) setNavigationTypeValue(action, entry = entry)
        popBackStack(route, inclusive = false)
    }

    // The members above in the form many callers use: the controller, entry or target passed
    // first (and, where a call is compiled with defaults, its default mask after the arguments,
    // whose defaulted arguments come as null and so serve as they are).
    @JvmName("currentRouteNameOf")
    fun currentRouteName(navController: NavController): String? = navController.currentRouteName()

    /**
     * When nothing is stored the result is the Int 0, so a caller that expects another type gets a
     * ClassCastException where the value is used.
     */
    @JvmName("getSavedValueOf")
    @Suppress("UNCHECKED_CAST")
    fun <T> getSavedValue(navController: NavController, key: String): T & Any = navController.getSavedValue(key) as (T & Any)

    @JvmName("getBundleStringOf")
    fun getBundleString(entry: NavBackStackEntry, key: String): String? = entry.getBundleString(key)

    @JvmName("routeWithQueryOf")
    fun routeWithQuery(target: NotificationTarget, vararg data: Pair<String, Any?>): String = target.routeWithQuery(*data)

    fun buildRoute(base: NotificationTarget, vararg args: Pair<String, Any?>): String = buildRoute(base, args.asList())

    @JvmName("navigateIfResumedOf")
    fun navigateIfResumed(navController: NavController, route: String) = navController.navigateIfResumed(route)

    /**
     * mask is ignored and useCurrentEntry keeps its default, so a null entry writes to the current
     * entry.
     */
    fun setNavigationTypeValue(navController: NavController, navigationType: NavigationType, entry: NavBackStackEntry?, mask: Int) =
        navController.setNavigationTypeValue(navigationType, entry)

    /**
     * useCurrentEntry stays true, so when neither entry nor stackRoute finds a target the current
     * entry receives the value.
     */
    fun setBackStackValue(navController: NavController, value: String?, key: String, stackRoute: String?, entry: NavBackStackEntry?) =
        navController.setBackStackValue(value, key, stackRoute, entry)

    // sendTransfer: the navigation type goes to the screen below, which is shown again.
    @JvmName("sendTransferOf")
    fun sendTransfer(navController: NavController, value: NavigationType) = navController.sendTransfer(value)
    /**
     * This is the same call as sendTransfer under another name.
     */
    fun sendNavigationType(navController: NavController, value: NavigationType) = navController.sendTransfer(value)

    // sendValue: the value goes to the screen opened on [route].
    fun navigate(navController: NavController, route: String, value: Any) = navController.sendValue(route, value)
    /**
     * This is the same call as navigate.
     */
    fun navigateWithValues(navController: NavController, route: String, value: Any) = navController.sendValue(route, value)

    // navigateWithResult: the value goes to the screen below (or on stackRoute), then back.
    fun popBackWithResult(navController: NavController, value: String?, key: String, stackRoute: String?, popInclusive: Boolean, popRouteBy: String?) =
        navController.navigateWithResult(value, key, stackRoute, popInclusive, popRouteBy)
    /**
     * This is the same call as popBackWithResult.
     */
    fun navigateWithArguments(navController: NavController, value: String?, key: String, stackRoute: String?, popInclusive: Boolean, popRouteBy: String?) =
        navController.navigateWithResult(value, key, stackRoute, popInclusive, popRouteBy)

    // popWithResult: back to [route] with the result, or [onPopComplete] when it is not on the stack.
    @JvmName("popWithResultOf")
    fun popWithResult(navController: NavController, route: String, result: String?, navigationType: NavigationType?, onPopComplete: () -> Unit) =
        navController.popWithResult(route, result, navigationType, onPopComplete)
    /**
     * mask is ignored; this behaves as popWithResult, with key as the stored result.
     */
    fun navigateWithResult(navController: NavController, route: String, key: String?, action: NavigationType?, onEntryMissing: () -> Unit, mask: Int) =
        navController.popWithResult(route, key, action, onEntryMissing)
    /**
     * This is identical to navigateWithResult above.
     */
    fun navigateForResult(navController: NavController, route: String, key: String?, action: NavigationType?, onEntryMissing: () -> Unit, mask: Int) =
        navController.popWithResult(route, key, action, onEntryMissing)
}
