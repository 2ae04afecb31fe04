package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.auth.bankpayment.BankPaymentMethodsViewModel
import lt.torvabex.presentation.auth.bank_payment_methods.data.AuthBankPaymentMethodsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.actions.ComposeContentLambda
import app.auth.bankpayment.BankListSupplier
import app.auth.bankpayment.BankSelectionHandler
import app.auth.bankpayment.NavigationEventHandler
import app.bank.ConfirmAction
import app.bank.ConnectBankEvent
import app.nav.destinations.AuthBankPaymentMethodsScreen
import app.nav.util.AppUtils.findMainActivity
import app.nav.util.AppUtils.translate
import app.topbar.TopBarOptions
import app.ui.effects.EffectCollector
import app.ui.support.AppHelper
import app.ui.util.ActionScreenContent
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
            BankPaymentMethods(navController, viewModel ?: hiltViewModel(), hasActiveService)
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
        val screen: @Composable () -> Unit = { BankPaymentMethods(navController, viewModel, hasActiveService) }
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

    /**
     * auth_bank_payment_methods_screen's content: the bank countries (BankListSupplier kind 0, picked
     * through BankSelectionHandler kind 0), the chosen country's banks (BankListSupplier kind 1 in
     * app.actions.ComposeContentLambda id 6) and the button that links the picked bank. The view
     * model's effects and the bank page's result (NavigationEventHandler) are carried out here.
     */
    @Composable
    private fun BankPaymentMethods(navController: NavController, viewModel: BankPaymentMethodsViewModel, hasActiveService: Boolean) {
        val context = LocalContext.current
        val activity = context.findMainActivity()
        val state = viewModel.uiState.value
        LaunchedEffect(viewModel) {
            viewModel.onEvent(ConnectBankEvent(null))
            val effects = EffectCollector(navController, activity)
            viewModel.effects.collect { effects.onBankEvent(it) }
        }
        // The bank's page ends with a result for this screen: linked, the accounts are picked next.
        AppHelper.showNavigationTransferAction(navController, AuthBankPaymentMethodsScreen.instance) { type ->
            if (type != null) NavigationEventHandler(viewModel, null, navController, activity, viewModel.uiState.value, hasActiveService)(type)
        }
        ActionScreenContent(
            viewModel = viewModel,
            navController = navController,
            topBarOptions = TopBarOptions(text = "bankPaymentMethods_text_header".translate(context)),
            isScrollable = true,
            content = {
                j3.q_2.g(
                    Modifier.padding(16.dp), null, null, null, false, false, BankListSupplier(state, 0).invoke() as List<*>,
                    state.countryCode, null, 8f, BankSelectionHandler(viewModel, 0), currentComposer, 0, 0, 0,
                )
                ComposeContentLambda(state, 6, viewModel).invoke(BankListSupplier(state, 1).invoke(), currentComposer, 0)
            },
            bottomContent = {
                Button(
                    onClick = { viewModel.onEvent(ConfirmAction) },
                    enabled = state.activeBankId != null,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                ) { Text("general_button_continue".translate(context)) }
            },
        )
    }
}
