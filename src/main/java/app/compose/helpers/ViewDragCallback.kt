package app.compose.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.payment.PaymentScreens
import screens.BlikAskTermsViewModel

/** Screens whose compiled form the routes call (MainRoutes passes the composer along). */
object ViewDragCallback {

    /**
     * blik_ask_terms_screen (MainRoutes case 16): the BLIK terms, then back to [origin].
     * [viewModel] null takes the screen's own.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AuthPaymentMethodsRoute(navController: NavController, origin: String, viewModel: BlikAskTermsViewModel?, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = {
            PaymentScreens.BlikAskTerms(navController, origin, viewModel ?: hiltViewModel())
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }
}
