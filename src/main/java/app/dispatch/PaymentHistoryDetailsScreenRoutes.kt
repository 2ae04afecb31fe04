package app.dispatch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dispatch.PaymentHistoryDetailsScreen as paymentHistoryDetailsScreen
import androidx.navigation.NavController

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
}
