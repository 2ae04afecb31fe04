package servicescreens

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.paymenthistory.PaymentHistoryScreenKt
import app.paymenthistory.PaymentHistoryViewModel
import runtime.ComposeFlags

/**
 * Restart lambda of PaymentHistoryScreenKt.renderScreen: recomposes it with the same arguments
 * (the [kind] 7 block of the merged app.actions.ServiceActionHandler, the only kind this screen builds).
 */
class ServiceActionHandler(
    private val changed: Int,
    private val kind: Int,
    private val navController: NavController,
    private val viewModel: PaymentHistoryViewModel?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        PaymentHistoryScreenKt.renderScreen(navController, viewModel, composer, ComposeFlags.updateChangedFlags(changed or 1))
    }
}
