package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.auth.bankpayment.BankPaymentMethodsViewModel
import lt.torvabex.presentation.auth.bank_payment_methods.data.AuthBankPaymentMethodsState
import app.payment.PaymentScreens
import app.callback.PhoneConfirmationCodeViewModel
import app.nav.routes.RouteScreens

/** Screens whose compiled form the routes call (MainRoutes passes the composer along). */
object ComposeHelpers {

    /** auth_bank_payment_methods_screen (MainRoutes case 10): [viewModel] null takes the screen's own. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BankPaymentMethodsRoute(
        navController: NavController,
        viewModel: BankPaymentMethodsViewModel?,
        hasActiveService: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val screen: @Composable () -> Unit = {
            PaymentScreens.BankPaymentMethods(navController, viewModel ?: hiltViewModel(), hasActiveService)
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * The bank payment methods screen in the form its restart (app.ui.service.ActionHandler kind 2)
     * calls; the screen reads [state] from [viewModel] itself. Written from its callers.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun BankPaymentMethodsScreen(
        navController: NavController,
        state: AuthBankPaymentMethodsState,
        viewModel: BankPaymentMethodsViewModel,
        hasActiveService: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val screen: @Composable () -> Unit = { PaymentScreens.BankPaymentMethods(navController, viewModel, hasActiveService) }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * phone_confirmation_code_screen (MainRoutes case 11): the code sent to [phoneNumber]; confirmed,
     * back to [origin]. [viewModel] null takes the screen's own.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PhoneConfirmationRoute(
        navController: NavController,
        phoneNumber: String,
        origin: String,
        viewModel: PhoneConfirmationCodeViewModel?,
        composer: Composer,
        changed: Int,
    ) {
        val screen: @Composable () -> Unit = {
            RouteScreens.PhoneConfirmation(navController, phoneNumber, origin, viewModel ?: hiltViewModel())
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }
}
