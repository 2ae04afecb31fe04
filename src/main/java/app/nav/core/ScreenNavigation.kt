/*
 * Runs one navigation action per call, chosen by the `kind` code given at construction, against a
 * nullable `host`. Some kinds open a named route through `host.b` after a lifecycle check, and
 * others build a query route for `navigateIfResumed`. Others pop back to a screen and then run a
 * second `ScreenNavigation` that sends a `NavigationType` through `sendTransfer`. Kind 0 updates a
 * back-callback flag, and kind 1 returns a new `C_2`. Most kinds do nothing on a null host, but
 * kinds 0, 1, 8, 10, 11, 12 and 14 dereference it with `!!` and throw instead.
 */
package app.nav.core

import D2.B_2
import D2.C_2
import D2.y_2
import android.os.Build
import androidx.lifecycle.Lifecycle
import app.effects.ActionHandler
import app.nav.destinations.AuthPaymentMethodsScreen
import app.nav.destinations.BasicInformationScreen
import app.nav.destinations.CountryEditScreen
import app.nav.destinations.FromAuthRoute
import app.nav.util.NavigationUtils.currentRouteName
import app.nav.util.NavigationUtils.navigateIfResumed
import app.nav.util.NavigationUtils.popWithResult
import app.nav.util.NavigationUtils.routeWithQuery
import app.nav.util.NavigationUtils.sendTransfer
import lt.torvabex.data.local.type.NavigationType
import java.net.URLEncoder
import D2.*

class ScreenNavigation(
    val host: B_2?,
    val kind: Int
) : () -> Any? {

    // Only kind 1 returns a value other than Unit; all other kinds return Unit after their side
    // effect.
    override fun invoke(): Any? {
        // Any code outside 0 to 21 falls to the else branch, so kind 22 or -1 both open the
        // country edit route.
        when (kind) {
            0 -> {
                // The back callback is enabled only with more than one non-graph destination on the back stack
                val newEnabled = host!!.g && host.b.f
                    .count { it.e !is y_2 } > 1
                // Writes the flag on every call, so the callback is disabled again as soon as the
                // count drops to one or `host.g` is false.
                host.f.isEnabled = newEnabled
                return Unit
            }
            1 -> {
                // Builds a fresh object from the host's context and navigator provider on each
                // call; a null host throws here.
                return C_2(host!!.context, host.navigatorProvider)
            }
            2 -> {
                if (host != null) {
                    // Both query flags are fixed to true, so this kind always opens the payment
                    // methods screen in its post-auth, active-service form.
                    host.navigateIfResumed(AuthPaymentMethodsScreen.instance.routeWithQuery("postAuth" to true, "hasActiveService" to true))
                }
                return Unit
            }
            3 -> {
                if (host != null) {
                    // Navigate only while the current entry is created, started or resumed
                    if (Build.VERSION.SDK_INT > 28 && host.b.g()?.let { it.z.j }?.currentState !in listOf(Lifecycle.State.RESUMED, Lifecycle.State.CREATED, Lifecycle.State.STARTED)) return Unit
                    // The lifecycle guard above applies only above API 28; on API 28 or lower this
                    // call always runs.
                    host.b("profile_screen", ActionHandler(false, host, 3))
                }
                return Unit
            }
            4 -> {
                if (host != null) {
                    // If `host.b.g()` returns null, `currentState` is null and not in the list, so
                    // the guard returns without navigating.
                    if (Build.VERSION.SDK_INT > 28 && host.b.g()?.let { it.z.j }?.currentState !in listOf(Lifecycle.State.RESUMED, Lifecycle.State.CREATED, Lifecycle.State.STARTED)) return Unit
                    host.b("payment_history_screen", ActionHandler(false, host, 3))
                }
                return Unit
            }
            5 -> {
                if (host != null) {
                    if (Build.VERSION.SDK_INT > 28 && host.b.g()?.let { it.z.j }?.currentState !in listOf(Lifecycle.State.RESUMED, Lifecycle.State.CREATED, Lifecycle.State.STARTED)) return Unit
                    host.b("notifications_screen", ActionHandler(false, host, 3))
                }
                return Unit
            }
            6 -> {
                if (host != null) {
                    // Kind 6 pops back to map_screen with PROCEED_CLOSE_EXTERNAL_UI and then runs
                    // kind 8, which sends PROCEED to the host.
                    host.popWithResult("map_screen", null, NavigationType.PROCEED_CLOSE_EXTERNAL_UI) { ScreenNavigation(host, 8)() }
                }
                return Unit
            }
            7 -> {
                // The safe call makes a null host a no-op.
                host?.d()
                return Unit
            }
            8 -> {
                // Unlike kind 13, this kind has no null check, so a null host throws
                // NullPointerException.
                host!!.sendTransfer(NavigationType.PROCEED)
                return Unit
            }
            9 -> {
                if (host != null) {
                    // Kind 9 pops back to auth_payment_methods_screen and then runs kind 10, so
                    // BANK_PAYMENT_METHOD_ERROR is both the pop result and the transferred event.
                    host.popWithResult("auth_payment_methods_screen", null, NavigationType.BANK_PAYMENT_METHOD_ERROR) { ScreenNavigation(host, 10)() }
                }
                return Unit
            }
            10 -> {
                host!!.sendTransfer(NavigationType.BANK_PAYMENT_METHOD_ERROR)
                return Unit
            }
            11 -> {
                host!!.sendTransfer(NavigationType.BANK_PAYMENT_METHOD_SUCCESS)
                return Unit
            }
            12 -> {
                host!!.sendTransfer(NavigationType.REFRESH)
                return Unit
            }
            13 -> {
                if (host != null) {
                    host.sendTransfer(NavigationType.PAYMENT_METHOD_SELECTED)
                }
                return Unit
            }
            14 -> {
                // Kind 14 sends the same PROCEED event as kind 8.
                host!!.sendTransfer(NavigationType.PROCEED)
                return Unit
            }
            15 -> {
                if (host != null) {
                    if (Build.VERSION.SDK_INT > 28 && host.b.g()?.let { it.z.j }?.currentState !in listOf(Lifecycle.State.RESUMED, Lifecycle.State.CREATED, Lifecycle.State.STARTED)) return Unit
                    // The same version and lifecycle guard as the other named-route kinds decides
                    // whether profile_edit_screen opens.
                    host.b("profile_edit_screen", ActionHandler(false, host, 3))
                }
                return Unit
            }
            16 -> {
                if (host != null) {
                    if (Build.VERSION.SDK_INT > 28 && host.b.g()?.let { it.z.j }?.currentState !in listOf(Lifecycle.State.RESUMED, Lifecycle.State.CREATED, Lifecycle.State.STARTED)) return Unit
                    host.b("language_edit_screen", ActionHandler(false, host, 3))
                }
                return Unit
            }
            17 -> {
                if (host != null) {
                    if (Build.VERSION.SDK_INT > 28 && host.b.g()?.let { it.z.j }?.currentState !in listOf(Lifecycle.State.RESUMED, Lifecycle.State.CREATED, Lifecycle.State.STARTED)) return Unit
                    host.b("country_edit_screen", ActionHandler(false, host, 3))
                }
                return Unit
            }
            18 -> {
                if (host != null) {
                    if (Build.VERSION.SDK_INT > 28 && host.b.g()?.let { it.z.j }?.currentState !in listOf(Lifecycle.State.RESUMED, Lifecycle.State.CREATED, Lifecycle.State.STARTED)) return Unit
                    host.b("notification_settings_screen", ActionHandler(false, host, 3))
                }
                return Unit
            }
            19 -> {
                if (host != null) {
                    if (Build.VERSION.SDK_INT > 28 && host.b.g()?.let { it.z.j }?.currentState !in listOf(Lifecycle.State.RESUMED, Lifecycle.State.CREATED, Lifecycle.State.STARTED)) return Unit
                    host.b("citizen_cards_screen", ActionHandler(false, host, 3))
                }
                return Unit
            }
            20 -> {
                if (host != null) {
                    // The title and text arguments are key strings passed as they stand, not
                    // resolved text.
                    host.navigateIfResumed(BasicInformationScreen.instance.routeWithQuery("title" to "termsAndConditionsDetail_text_header", "text" to "termsAndConditionsDetail_text_content"))
                }
                return Unit
            }
            21 -> {
                if (host != null) {
                    // Passes fromAuth as false, so this route opens outside the auth flow.
                    host.navigateIfResumed(FromAuthRoute.routeWithQuery("fromAuth" to false))
                }
                return Unit
            }
            else -> {
                if (host != null) {
                    // The origin is the current route name, URL-encoded as UTF-8, so a route named
                    // "a/b" is sent as "a%2Fb". If `currentRouteName` returns null, the pair is
                    // passed with a null value.
                    host.navigateIfResumed(CountryEditScreen.instance.routeWithQuery("origin" to host.currentRouteName()?.let { URLEncoder.encode(it, "UTF-8") }))
                }
                return Unit
            }
        }
    }
}
