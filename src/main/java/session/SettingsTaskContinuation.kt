package session

import androidx.navigation.NavController
import app.nav.util.NavigationUtils.popWithResult
import app.nav.util.NavigationUtils.sendTransfer
import lt.torvabex.data.local.type.NavigationType
import ui.bankaccounts.event.BankLinkingFailed

/**
 * Collects the bank accounts screen's events: when the bank did not link the accounts, the screen
 * goes back to the payment methods with the bank error ([postAuth]: the screen was opened during
 * sign-up, where the payment methods screen is its origin too).
 */
class SettingsTaskContinuation(
    @Suppress("unused") private val postAuth: Boolean,
    private val navController: NavController,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (value === BankLinkingFailed) {
            navController.popWithResult("auth_payment_methods_screen", null, NavigationType.BANK_PAYMENT_METHOD_ERROR) {
                navController.sendTransfer(NavigationType.BANK_PAYMENT_METHOD_ERROR)
            }
        }
    }
}
