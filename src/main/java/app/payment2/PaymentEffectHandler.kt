/*
 * Maps each payment-method effect to a navigation step or an activity call. Screens opened here
 * get an origin query holding the current route name, URL-encoded in UTF-8 so it travels as a
 * single query value. Done either pops back to the map screen with a result or goes to user home,
 * depending on postAuth. The three flags are forwarded to the bank screen, and isFromStartService
 * also decides whether a selection moves on to purchase.
 */
package app.payment2

import D2.B_2
import app.ui.event.ShowLoadingEvent
import app.ui.event.ActivePaymentEvent as UpdateActivePaymentEvent
import gb.AuthPaymentMethodEffect
import java.net.URLEncoder
import lt.torvabex.data.local.type.CreditCardRedirectType
import lt.torvabex.data.local.type.NavigationType
import lt.torvabex.presentation.activity.main.MainActivity
import app.nav.destinations.AuthBankPaymentMethodsScreen
import app.nav.destinations.BasicWebViewScreen
import app.nav.destinations.BlikAskTermsScreen
import app.nav.destinations.CardScreen
import app.nav.destinations.EmptyStore
import app.nav.destinations.MapScreen
import app.nav.destinations.PhoneConfirmationCodeGsmScreen
import app.nav.destinations.PhoneNumberDvOneEnterScreen
import app.nav.destinations.PhoneNumberEditScreen
import app.nav.util.NavigationUtils.currentRouteName
import app.nav.util.NavigationUtils.sendTransfer
import app.nav.util.NavigationUtils.popWithResult
import app.nav.util.NavigationUtils.navigateIfResumed
import app.nav.util.NavigationUtils.routeWithQuery
import app.nav.util.NavigationUtils.setSavedValue

internal class PaymentEffectHandler(
    private val navController: B_2?,
    private val postAuth: Boolean,
    private val activity: MainActivity?,
    private val isFromStartService: Boolean,
    private val hasActiveService: Boolean,
) {
    /**
     * New screens open through navigateIfResumed, and each step is skipped when navController or
     * activity is null.
     */
    suspend fun handle(it: AuthPaymentMethodEffect) {
        when (it) {
            AuthPaymentMethodEffect.Phone -> {
                // Read before navigating, so the origin names the screen shown now; a null route
                // gives a null origin value.
                val navBack = navController?.currentRouteName()
                navController?.navigateIfResumed(PhoneNumberEditScreen.instance.routeWithQuery(
                    "phoneNumber" to null,
                    "origin" to navBack?.let { URLEncoder.encode(it, Charsets.UTF_8.toString()) },
                ))
            }
            is AuthPaymentMethodEffect.Card -> {
                val navBack = navController?.currentRouteName()
                navController?.navigateIfResumed(CardScreen.routeWithQuery("origin" to navBack?.let { URLEncoder.encode(it, Charsets.UTF_8.toString()) }))
            }
            is AuthPaymentMethodEffect.Blik -> {
                val navBack = navController?.currentRouteName()
                navController?.navigateIfResumed(BlikAskTermsScreen.instance.routeWithQuery("origin" to navBack?.let { URLEncoder.encode(it, Charsets.UTF_8.toString()) }))
            }
            is AuthPaymentMethodEffect.PhoneValue -> {
                val navBack = navController?.currentRouteName()
                navController?.navigateIfResumed(PhoneNumberDvOneEnterScreen.instance.routeWithQuery(
                    "phoneNumber" to it.value,
                    "origin" to navBack?.let { URLEncoder.encode(it, Charsets.UTF_8.toString()) },
                ))
            }
            is AuthPaymentMethodEffect.TransactionRef -> {
                // The confirmation screen gets the transaction reference but no origin, so nothing
                // tells it which route to return to.
                navController?.navigateIfResumed(PhoneConfirmationCodeGsmScreen.instance.routeWithQuery(
                    "transactionId" to it.value,
                    "isDvOne" to false
                ))
            }
            AuthPaymentMethodEffect.Done -> {
                // With postAuth the refresh flag is saved before the stack pops to the map route
                // with PROCEED_CLOSE_EXTERNAL_UI; without it the activity handles the move to user
                // home instead.
                if (postAuth) {
                    navController?.setSavedValue(true, "refresh_settings_transfer_key")
                    navController?.popWithResult(MapScreen.instance.route, action = NavigationType.PROCEED_CLOSE_EXTERNAL_UI) {}
                } else {
                    activity?.navigateToUserHome()
                }
            }
            AuthPaymentMethodEffect.Bank -> {
                // The flags go on unchanged as query values.
                navController?.navigateIfResumed(AuthBankPaymentMethodsScreen.instance.routeWithQuery(
                    "postAuth" to postAuth,
                    "isFromStartService" to isFromStartService,
                    "hasActiveService" to hasActiveService,
                ))
            }
            is AuthPaymentMethodEffect.PaymentSelected -> {
                // The active payment is broadcast and the message shown every time, and purchase
                // follows only when both conditions hold, for example isFromStartService true and
                // stayOnScreen false sends PROCEED_PURCHASE, while stayOnScreen true keeps the
                // current screen.
                activity?.sendEvent(UpdateActivePaymentEvent(it.activePayment))
                activity?.showMessage(it.message)
                if (isFromStartService && !it.stayOnScreen) {
                    navController?.sendTransfer(NavigationType.PROCEED_PURCHASE)
                }
            }
            is AuthPaymentMethodEffect.Url -> {
                // Loading is switched on before the web view opens, and that screen gets a header
                // text key, the encoded URL and the success and error redirect types.
                activity?.sendEvent(ShowLoadingEvent(true))
                navController?.navigateIfResumed(BasicWebViewScreen.instance.routeWithQuery(
                    "title" to "addCreditCardPaymentMethods_text_header",
                    "url" to URLEncoder.encode(it.value, Charsets.UTF_8.toString()),
                    "redirectSuccess" to CreditCardRedirectType.SUCCESS.type,
                    "redirectError" to CreditCardRedirectType.ERROR.type,
                ))
            }
            AuthPaymentMethodEffect.Store -> {
                // isFromStartService is always sent as true here, whatever this handler's own flag
                // holds.
                navController?.navigateIfResumed(EmptyStore.routeWithQuery("isFromStartService" to true))
            }
        }
    }
}
