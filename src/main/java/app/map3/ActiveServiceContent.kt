package app.map3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.presentation.core.map.MapViewModel
import mapcontract.StopTransactionClicked
import mapcontract.TransactionPayClicked

/**
 * The card of the sheet's session [activeService] (ActiveServiceSheetContent): app.ui.service's card
 * with what it shows taken from [viewModel]'s state, its image while the view model loads and the
 * session's prices as the map keeps them. A charging session that still charges is stopped from its
 * button (the card's stop), any other is paid (the card's pay), as the map's handler takes the two.
 */
@Composable
internal fun ActiveServiceContent(modifier: Modifier, isActive: Boolean, viewModel: MapViewModel?, activeService: ActiveService?) {
    app.ui.service.ActiveServiceContent(
        isLoading = viewModel?.baseState?.value?.isLoading == true,
        modifier = modifier,
        isActive = isActive,
        onClick = { pay -> viewModel?.handleEvent(if (pay) TransactionPayClicked else StopTransactionClicked) },
        isStopping = activeService?.type == TransactionType.CHARGE && activeService.chargingStoppedAt == null,
        activeService = activeService,
        context = LocalContext.current,
        transactionPrices = activeService?.let { viewModel?.mapState?.value?.activeServicesTransactionPrices?.get(it.id) },
    )
}
