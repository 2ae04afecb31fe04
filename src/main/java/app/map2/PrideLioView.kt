package app.map2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.actions.SwitchAction
import app.actions.SwitchCallable0
import app.event.PrideLio
import app.nav.util.ColorUtils
import app.pridelio.PrideLioButtonContent
import app.ui.support.AppHelper
import colors.LocalAppColors
import lt.torvabex.data.local.model.TransactionPrices
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.presentation.core.map.data.MapState
import mapcontract.PaymentCompleted
import mapscreen.payTransaction

/**
 * The pay-after-exit view the map shows in place of its content while a finished session waits
 * for payment (MapState.isPrideLioVisible with its service, MapViewModel.markPrideLio): the
 * session's card (app.pridelio.PrideLioContent: the service, the vehicle's plate and the details
 * with the prices) and its buttons (app.pridelio.PrideLioButtonContent). Pay pays the session as
 * a pay-after-exit transaction, the way the map pays a session (mapscreen.payTransaction, then
 * PaymentCompleted, whose PAY_AFTER_EXIT branch closes this view); the payment type button opens
 * the payment methods.
 */
@Composable
fun PrideLioContent(viewModel: MapViewModel, navController: NavHostController?, state: MapState) {
    val context = LocalContext.current
    val activity = AppHelper.getLocalActivity()
    val service = state.prideLioService
    // The asset's part of the translation keys, prideLio_<prefix>_... (SwitchCallable0 case 18).
    val prefixState = remember(service) { derivedStateOf { SwitchCallable0(18, service)() as String? } }
    @Suppress("UNCHECKED_CAST")
    val idState = prefixState as State<String>
    // The session's prices as the map holds them (SwitchAction kind 18).
    val prices = SwitchAction(viewModel, 18, state)() as TransactionPrices?
    val settings = activity.mainState().settings
    val colorValue = Color(android.graphics.Color.parseColor(with(ColorUtils) { service?.serviceType.toHexColor(service?.color) }))
        .value.toLong()
    val onPay: (PrideLio) -> Unit = remember(viewModel) {
        { event ->
            viewModel.launchRequest {
                val response = payTransaction(viewModel, event.id, TransactionType.PAY_AFTER_EXIT, null, null)
                viewModel.handleEvent(PaymentCompleted(TransactionType.PAY_AFTER_EXIT, response))
            }
        }
    }
    Column(
        Modifier.fillMaxSize().background(LocalAppColors.current.surface).systemBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        val scope: ColumnScope = this
        val composer = currentComposer
        app.pridelio.PrideLioContent(colorValue, service, context, settings, prices, idState).invoke(scope, composer, 0)
        if (navController != null) {
            PrideLioButtonContent(
                context, settings?.activePayment != null, activity, colorValue, navController, service, onPay, idState,
            ).invoke(scope, composer, 0)
        }
    }
}
