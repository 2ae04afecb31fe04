/*
 * Maps a NavigationType to actions in the bank payment flow, using the ViewModel, navigator and
 * MainActivity passed in; each may be null, and its step is then skipped. The route to the
 * accounts screen is built from the state snapshot given at construction, not from the ViewModel's
 * live state. Ordinals without a branch do nothing.
 */
package app.auth.bankpayment

import D2.B_2
import app.bank.ConnectBankEvent
import app.nav.destinations.AuthBankAccountsScreen
import app.nav.util.NavigationUtils.navigateIfResumed
import app.nav.util.NavigationUtils.routeWithQuery
import app.nav.util.NavigationUtils.setNavigationTypeValue
import app.ui.event.ShowLoadingEvent
import lt.torvabex.data.local.type.AlertNotificationType
import lt.torvabex.data.local.type.NavigationType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.auth.bank_payment_methods.data.AuthBankPaymentMethodsState

class NavigationEventHandler(
    val viewModel: BankPaymentMethodsViewModel?,
    val bankCode: String?,
    val navigator: B_2?,
    val activity: MainActivity?,
    val state: AuthBankPaymentMethodsState,
    val hasActiveService: Boolean
) :
    (NavigationType) -> Unit {
    override fun invoke(navType: NavigationType) {
        // Branching is on ordinal, so reordering or inserting NavigationType constants changes
        // which branch runs.
        when (navType.ordinal) {
            1 -> {
                viewModel?.onEvent(ConnectBankEvent(bankCode))
                navigator?.setNavigationTypeValue(
                    navigationType = NavigationType.REFRESH
                )
            }

            2 -> {
                activity?.let {
                    MainActivity.navigateToUserHome(it)
                }
            }

            6 -> {
                // The loading indicator is hidden before leaving, and the bank id, transaction id,
                // service flag and country are passed as query values.
                activity?.sendEvent(ShowLoadingEvent(false))
                navigator?.navigateIfResumed(
                    route = AuthBankAccountsScreen.instance.routeWithQuery(
                        "bankId" to state.activeBankId,
                        "transactionId" to state.activeBankInitLink?.transactionId,
                        "hasActiveService" to hasActiveService,
                        "bankCountryCode" to state.countryCode
                    )
                )
            }

            11 -> {
                activity?.sendEvent(ShowLoadingEvent(false))
                activity?.showAlert(
                    title = "map_bankAccountAdded_message_title",
                    text = "payment_method_bankAccount_notAdded_failure_message_text",
                    type = AlertNotificationType.ERROR
                )
                // After the error alert, the payment methods are fetched again with the same
                // bankCode.
                viewModel?.onEvent(ConnectBankEvent(bankCode))
            }
        }
    }
}
