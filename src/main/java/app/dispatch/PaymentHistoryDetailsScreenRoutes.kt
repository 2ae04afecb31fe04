package app.dispatch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dispatch.PaymentHistoryDetailsScreen as paymentHistoryDetailsScreen
import androidx.navigation.NavController
import lt.torvabex.presentation.core.payment_history_details.data.PaymentHistoryDetailsState

/** The screens of PaymentHistoryDetailsScreenKt.kt as the NavHost's routes call them (MainRoutes / SecondaryRoutes): with the composer. */
object PaymentHistoryDetailsScreenKt {
    /** The paid or unpaid payment details screen; a null [viewModel] is made for the entry. */
    @JvmStatic
    fun PaymentHistoryDetailsScreen(
        navController: NavController,
        viewModel: PaymentHistoryDetailsViewModel?,
        isPaid: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val screen: @Composable () -> Unit = {
            if (viewModel != null) paymentHistoryDetailsScreen(navController, viewModel, isPaid)
            else paymentHistoryDetailsScreen(navController, isPaid = isPaid)
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The details screen's content for [state] (ActionHandler kind 4, its restart); written from its callers. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PaymentHistoryDetailsScreen(
        navController: NavController,
        state: PaymentHistoryDetailsState,
        viewModel: PaymentHistoryDetailsViewModel,
        isPaid: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val screen: @Composable () -> Unit = { PaymentHistoryDetailsContent(navController, state, viewModel, isPaid) }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }
}
