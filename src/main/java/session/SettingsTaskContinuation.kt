package session

import androidx.navigation.NavController
import app.nav.core.ScreenNavigation
import app.payment.PaymentEvent
import ui.bankaccounts.event.BankLinkingFailed

/**
 * Collects the bank accounts screen's events. A confirmed account leaves the screen as the payment methods
 * screen's Done does: opened after sign-in from the map ([postAuth]), back to the map closing the external UI
 * (ScreenNavigation kind 6), else back with BANK_PAYMENT_METHOD_SUCCESS (kind 11). When the bank did not link the
 * accounts, back to the payment methods with the bank error (kind 9).
 */
class SettingsTaskContinuation(
    private val postAuth: Boolean,
    private val navController: NavController,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (value) {
            is PaymentEvent -> ScreenNavigation(navController, if (postAuth) 6 else 11)()
            BankLinkingFailed -> ScreenNavigation(navController, 9)()
        }
    }
}
