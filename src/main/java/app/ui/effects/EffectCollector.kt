/*
 * Turns one-off UI effects from several screens into navigation and activity calls. Each handler
 * switches on the effect type and then does one of these: shows or clears loading, opens a web
 * view or screen with query arguments, shows an alert, triggers a refresh navigation, or signs
 * out. Both navigator and activity are nullable, and every call goes through ?., so when either is
 * null the matching effects do nothing.
 */
package app.ui.effects

import D2.B_2
import app.nav.destinations.BasicWebViewScreen
import app.nav.destinations.EmailEditScreen
import app.nav.util.NavigationUtils.currentRouteName
import app.nav.util.NavigationUtils.navigateIfResumed
import app.nav.util.NavigationUtils.sendTransfer as navigateToRefreshedScreen
import app.nav.util.NavigationUtils.routeWithQuery
import app.nav.util.NavigationUtils.setNavigationTypeValue as setRefreshedFlow
import app.ui.event.ActivePaymentEvent
import app.ui.event.LoadingEvent
import app.ui.event.ShowLoadingEvent
import app.ui.notifications.CoordinatorAction
import app.ui.notifications.IndexedFunctionResult
import app.ui.notifications.PermissionState
import app.bank.BankPaymentIntent
import app.bank.BankStateEffect
import app.bank.BankStateReceived
import app.creditcards.CreditCardEvent
import app.creditcards.CardUrlReceived
import app.creditcards.FeatureEvent
import app.receipts.BottomSheetKt
import app.receipts.NotRequiredEvent
import app.receipts.ReceiptRequested
import app.receipts.RequiredEvent
import app.account.AccountUpdatedEvent
import app.account.EditAccountEvent
import app.account.NavigateBackEvent
import app.account.SignOutEvent
import lt.torvabex.data.local.type.AddBankRedirectType
import lt.torvabex.data.local.type.AlertNotificationType
import lt.torvabex.data.local.type.CreditCardRedirectType
import lt.torvabex.data.local.type.NavigationType
import lt.torvabex.presentation.activity.main.MainActivity
import java.net.URLEncoder
import D2.*

internal class EffectCollector(
    private val navigator: B_2?,
    private val activity: MainActivity?
) {
    suspend fun onPermissionState(action: PermissionState) {
        when (action) {
            is IndexedFunctionResult -> activity?.sendEvent(LoadingEvent(false))
            // IndexedFunctionResult only ends loading. CoordinatorAction opens
            // "notifications_screen" with launchSingleTop set, so a copy already on top of the
            // back stack is reused rather than stacked again.
            CoordinatorAction -> navigator?.b("notifications_screen") { launchSingleTop = true }
        }
    }

    suspend fun onBankEvent(event: BankPaymentIntent) {
        when (event) {
            is BankStateReceived -> {
                // Loading is shown before the web view is requested. The redirect URL is passed as
                // received, with the bank SUCCESS and ERROR types as the redirect arguments.
                activity?.sendEvent(ShowLoadingEvent(true))
                navigator?.navigateIfResumed(
                    BasicWebViewScreen.instance.routeWithQuery(
                        "title" to "bankPaymentMethods_text_header",
                        "url" to event.redirectUrl,
                        "redirectSuccess" to AddBankRedirectType.SUCCESS.type,
                        "redirectError" to AddBankRedirectType.ERROR.type
                    )
                )
            }
            // Back-to-refresh and pop-to-dashboard both pass NavigationType.REFRESH, but through
            // different NavigationUtils functions, imported as sendTransfer and
            // setNavigationTypeValue.
            BankPaymentIntent.NavigateBackToRefreshEvent -> navigator?.navigateToRefreshedScreen(NavigationType.REFRESH)
            BankPaymentIntent.PopUpToDashboardEvent -> navigator?.setRefreshedFlow(NavigationType.REFRESH)
            is BankStateEffect -> activity?.sendEvent(ActivePaymentEvent(event.activePayment))
        }
    }

    suspend fun onCreditCardEvent(event: CreditCardEvent) {
        when (event) {
            is CardUrlReceived -> {
                activity?.sendEvent(ShowLoadingEvent(true))
                // The card URL is form-encoded with UTF-8 before it becomes a query value; for
                // example, a=1&b=2 becomes a%3D1%26b%3D2. The redirect arguments use the credit
                // card SUCCESS and ERROR types.
                navigator?.navigateIfResumed(
                    BasicWebViewScreen.instance.routeWithQuery(
                        "title" to "addCreditCardPaymentMethods_text_header",
                        "url" to URLEncoder.encode(event.url, "UTF-8"),
                        "redirectSuccess" to CreditCardRedirectType.SUCCESS.type,
                        "redirectError" to CreditCardRedirectType.ERROR.type
                    )
                )
            }
            // FeatureEvent takes the same REFRESH path as the bank's PopUpToDashboardEvent.
            FeatureEvent -> navigator?.setRefreshedFlow(NavigationType.REFRESH)
            CreditCardEvent.NavigateBackToRefreshEvent -> navigator?.navigateToRefreshedScreen(NavigationType.REFRESH)
        }
    }

    suspend fun onReceiptEvent(event: BottomSheetKt) {
        when (event) {
            // The argument is built only when navigator is non-null, which is why it can be used
            // without ?. inside. A null current route name gives a null origin, and a non-null one
            // is UTF-8 encoded.
            ReceiptRequested -> navigator?.navigateIfResumed(
                EmailEditScreen.instance.routeWithQuery(
                    "origin" to navigator.currentRouteName()?.let { URLEncoder.encode(it, "UTF-8") }
                )
            )

            RequiredEvent -> activity?.showAlert(
                title = "paymentHistory_paid_getReceipt_success_title",
                text = "paymentHistory_paid_getReceipt_success_body",
                type = AlertNotificationType.SUCCESS
            )
            NotRequiredEvent -> activity?.showAlert(
                title = "paymentHistory_paid_getReceipt_fail_title",
                text = "paymentHistory_paid_getReceipt_fail_body",
                type = AlertNotificationType.ERROR
            )
        }
    }

    suspend fun onEditAccountEvent(event: EditAccountEvent) {
        when (event) {
            NavigateBackEvent -> navigator?.d()
            AccountUpdatedEvent -> activity?.showAlert("editAccount_popup_success_text")
            SignOutEvent -> activity?.signOut(false)
        }
    }
}
