package servicescreens

import androidx.compose.runtime.Composer
import app.paymenthistory.PaymentHistoryScreenKt
import app.paymenthistory.PaymentHistoryViewModel
import lt.torvabex.presentation.core.payment_history.data.PaymentHistoryState
import runtime.ComposeFlags

/**
 * Restart lambda of PaymentHistoryScreenKt.renderContent: recomposes it with the same arguments
 * and default mask ([kind] 2 is the only kind the code builds).
 */
class ContentRestarter(
    private val navController: androidx.navigation.NavController?,
    private val uiState: PaymentHistoryState,
    private val viewModel: PaymentHistoryViewModel?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        PaymentHistoryScreenKt.renderContent(navController, uiState, viewModel, composer, ComposeFlags.updateChangedFlags(changed or 1), defaults)
    }
}
