package android.support.v4.media.session

import app.nav.destinations.AuthPaymentMethodsScreen
import app.nav.destinations.AuthPinRegisterScreen
import app.nav.destinations.AuthTermsOfServiceScreen
import app.nav.util.NavigationUtils.routeWithQuery
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.type.UserType
import lt.torvabex.presentation.activity.main.MainActivity

/**
 * Where the app goes once the user's settings are known: the first sign-up step the user has not
 * done yet (country, terms, PIN, vehicle, payment method), else the map.
 */
object RouteResolver {
    /**
     * The route for a user on [currentRoute] with [settings]; [unchanged] (the caller's current
     * destination) when the user may stay where they are: on a screen inside the map graph while
     * [isNestedTab] is set, or already on the route the steps lead to. [hasPin] tells that a PIN or
     * biometric login is set up, [registrationFinished] that the sign-up flow was completed once.
     */
    @JvmStatic
    fun resolve(
        currentRoute: String,
        settings: Settings?,
        unchanged: String,
        hasPin: Boolean,
        registrationFinished: Boolean,
        isNestedTab: Boolean,
        activity: MainActivity,
    ): String {
        val userState = activity.viewModel.baseState.value.userState
        val route = when {
            userState == UserType.LOGGED_OUT || userState == UserType.UNKNOWN || settings == null -> "auth_login_screen"
            settings.countryCode == null -> "auth_select_country_screen"
            !settings.agreedToTerms || !settings.agreementValid ->
                AuthTermsOfServiceScreen.instance.routeWithQuery("termsExpired" to settings.agreedToTerms)
            !hasPin -> AuthPinRegisterScreen.instance.routeWithQuery("isEdit" to false)
            settings.forcedToAddVehicle && settings.activeVehicle == null -> "auth_vehicle_add_screen"
            !registrationFinished && settings.hasActivePaymentMethod != true ->
                AuthPaymentMethodsScreen.instance.routeWithQuery("postAuth" to true)
            isNestedTab && currentRoute.isNotEmpty() && !currentRoute.startsWith("auth_") -> return unchanged
            else -> "map_screen"
        }
        return if (route.substringBefore("?") == currentRoute) unchanged else route
    }
}
