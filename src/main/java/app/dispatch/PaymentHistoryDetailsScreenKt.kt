/*
 * Shows one payment-history entry and reacts to its ViewModel. The entry comes from the
 * ViewModel's state, or else from the previous back-stack entry, which is then pushed into the
 * ViewModel so it survives restoration. A long-lived effect collects the ViewModel's one-off
 * events and turns them into back navigation, toasts or receipt handling. A "new_email" result on
 * the current entry triggers the Close event, which requests a receipt and then navigates back.
 */
package app.dispatch

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import palette.ThemeColorsLocal
import app.compose.screens.PaymentDetailsContent
import app.compose.screens.PaymentDetailsFooter
import app.events.PaymentHistoryDetailsEvent
import app.events.PaymentHistoryDetailsUiEvent
import app.nav.util.AppUtils
import app.nav.util.ColorUtils
import app.receipts.BottomSheetKt
import app.ui.effects.EffectCollector
import app.topbar.TopBarOptions
import app.ui.util.ActionScreenContent
import lt.torvabex.data.local.model.PaymentHistoryItem
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.presentation.core.payment_history_details.data.PaymentHistoryDetailsState

val spacing = 4.dp

@Composable
fun PaymentHistoryDetailsContent(
    navController: NavController?,
    state: PaymentHistoryDetailsState,
    viewModel: PaymentHistoryDetailsViewModel,
    isPaid: Boolean
) {
    val context = LocalContext.current
    val mainActivity = AppUtils.findMainActivity(context)
    // Falls back to an empty string when no main activity is found from this context.
    val countryCode = mainActivity?.let { with(AppUtils) { it.getCountryCode() } } ?: ""
    // Item handed over by the screen that navigated here
    val navItem = navController?.previousBackStackEntry?.savedStateHandle?.get<PaymentHistoryItem>("general_transfer_key")

    // ViewModel state wins, so after restoration the saved item is shown even when no back-stack
    // item is present.
    val item = state.item ?: navItem
    val assetType = item?.assetType

    val isTaxemic = assetType == AssetType.TAX
    // Builds key prefixes from the paid flag: isPaid true gives
    // "paymentsHistoryDetails_paid_text_", and with an asset prefix of X and isPaid false the
    // description becomes "paymentsHistoryDetails_X_unpaid_text_"; a null assetType is rendered as
    // "null" by the template.
    val title = "paymentsHistoryDetails_${if (isPaid) "paid" else "unpaid"}_text_"
    val description = "paymentsHistoryDetails_${assetType?.prefix}_${if (isPaid) "paid" else "unpaid"}_text_"

    // Keyed on navItem, so the handed-over item is sent to the ViewModel once and again only if it
    // changes.
    LaunchedEffect(navItem) {
        navItem?.let { viewModel.onEvent(PaymentHistoryDetailsEvent.Item(it)) }
    }

    // A constant key starts this collector once while the composable stays in composition; the
    // shared flow keeps no replay, so events emitted while nothing collects are lost.
    LaunchedEffect(true) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                PaymentHistoryDetailsUiEvent.NavigateBack -> navController?.popBackStack()
                is PaymentHistoryDetailsUiEvent.ShowMessage -> mainActivity?.let {
                    Toast.makeText(it, event.message, Toast.LENGTH_SHORT).show()
                }
                // how a receipt request went (ViewModelJob 1)
                is BottomSheetKt -> EffectCollector(navController, mainActivity).onReceiptEvent(event)
            }
        }
    }

    // Result returned by a screen opened from here
    val currentEmail = navController?.currentBackStackEntry?.savedStateHandle?.get<String>("new_email")
    // Re-runs whenever the returned email changes; a null value does nothing.
    LaunchedEffect(currentEmail) {
        currentEmail?.let {
            viewModel.onEvent(PaymentHistoryDetailsEvent.Close)
        }
    }

    val headerTitle = item?.licencePlate
    // The not-null assertion holds because assetType is only non-null when item is non-null.
    val backgroundColor = assetType?.let { with(ColorUtils) { it.colorOf(item!!.color) } }
    val foregroundColor = ThemeColorsLocal.current.navigationPrimaryButtonTitle
    ActionScreenContent(
        viewModel = viewModel,
        navController = navController,
        topBarOptions = TopBarOptions(
            backgroundColor = backgroundColor,
            foregroundColor = foregroundColor,
            text = headerTitle
        ),
        bottomContent = {
            PaymentDetailsFooter(
                item = item,
                context = context,
                assetType = assetType,
                viewModel = viewModel
            )
        },
        content = {
            PaymentDetailsContent(
                item = item,
                assetType = assetType,
                expanded = isTaxemic,
                context = context,
                keyPrefix = title,
                resourcePrefix = description,
                localeCode = countryCode,
                showPrices = isPaid
            ).renderContent(this)
        }
    )
}

@Composable
fun PaymentHistoryDetailsScreen(
    navController: NavController,
    viewModel: PaymentHistoryDetailsViewModel = hiltViewModel(),
    isPaid: Boolean
) {
    // Delegating to the MutableState makes this screen recompose whenever the ViewModel replaces
    // its state.
    val state by viewModel.state
    PaymentHistoryDetailsContent(
        navController = navController,
        state = state,
        viewModel = viewModel,
        isPaid = isPaid
    )
}
