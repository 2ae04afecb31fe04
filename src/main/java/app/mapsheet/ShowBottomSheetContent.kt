package app.mapsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.AdditionalServicesTabs
import app.compose.TicketOptionsContent
import app.event.Event
import app.favourite.BottomSheetType
import app.actions.ActiveServiceInfo
import app.map2.MapStateReader
import app.map3.ActiveServiceSheetContent
import app.servicesheet.ServiceSheetContent
import core.ui.translate
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetContentModel
import theme.LocalThemeColors

/**
 * The map's bottom-sheet body, written from its callers (app.map2.BottomSheetScaffoldContent; the
 * compiled MapSheet and BottomSheetComposables.BottomSheetContent take the same arguments): the sheet
 * that [content]'s type names. The ticket and tax sheets are the additional services tabs
 * (TicketOptionsContent, AdditionalServicesTabs), favourites list the user's favourite services, and
 * the service, suggestion, ticket and payment sheets show their service (ServiceSheetContent), with the
 * card of the user's charging session there (ActiveServiceSheetContent) or parking session
 * (ActiveServiceInfo).
 * [onHeightChanged] gets the body's measured height and [onSelect] the sheets' own pixel reports,
 * both as Dp; [onExpandedChanged] reaches no sheet in the build.
 */
@Composable
fun showBottomSheetContent(
    onClose: () -> Unit,
    onHeightChanged: (Dp) -> Unit,
    onSelect: (Dp) -> Unit,
    @Suppress("UNUSED_PARAMETER") onExpandedChanged: ((Boolean) -> Unit)?,
    content: BottomSheetContentModel,
    modifier: Modifier,
    viewModel: MapViewModel,
    expanded: Boolean,
) {
    val density = LocalDensity.current
    val onPixels: (Int?) -> Unit = { pixels -> if (pixels != null) onSelect(with(density) { pixels.toDp() }) }
    Box(Modifier.fillMaxWidth().onSizeChanged { onHeightChanged(with(density) { it.height.toDp() }) }) {
        when (content.type) {
            BottomSheetType.TICKETS -> TicketOptionsContent(modifier, viewModel, onClose, expanded, onPixels)
            BottomSheetType.POLLUTION_TAX -> AdditionalServicesTabs(modifier, viewModel, onClose, expanded, onPixels)
            BottomSheetType.FAVOURITES -> FavouriteServices(modifier, viewModel)
            else -> {
                val service = content.service
                val favouriteId = service?.let { selected ->
                    viewModel.accountState.value.favourites
                        ?.firstOrNull { it.serviceId == selected.id && it.tenantId == selected.tenantId }?.id
                }
                val onEvent: (Any?) -> Unit = { event -> if (event is Event) viewModel.handleEvent(event) }
                Column {
                    ServiceSheetContent.serviceSheet(
                        modifier, service, null, false, false, favouriteId, null, false, onEvent, null, currentComposer, 0, 0
                    )
                    // the user's parking or charging session in this service: its card, the charging
                    // one with its energy, the parking one with the time left
                    val state = viewModel.mapState.value
                    val session = state.bottomSheetData?.transactionData
                    if (MapStateReader(state, 6)() == true && session != null) {
                        if (session.type == TransactionType.CHARGE) ActiveServiceSheetContent(viewModel, state)
                        else ActiveServiceInfo(session, state.activeServicesTransactionPrices[session.id], service)
                    }
                }
            }
        }
    }
}

/** The favourites sheet: the loaded services the user marked favourite; a tap selects one on the map. */
@Composable
private fun FavouriteServices(modifier: Modifier, viewModel: MapViewModel) {
    val data = viewModel.accountState.value
    val favourites = data.favourites.orEmpty()
    val services = data.services.orEmpty().filter { service ->
        favourites.any { it.serviceId == service.id && it.tenantId == service.tenantId }
    }
    val colors = LocalThemeColors.current
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(translate("androidAuto_tab_text_favourites"), color = colors.textColor)
        for (service in services) {
            Text(
                service.name.orEmpty(),
                Modifier.fillMaxWidth()
                    .clickable { viewModel.selectServiceById(service.compositeId, true, false) }
                    .padding(vertical = 12.dp),
                color = colors.textColor,
            )
        }
    }
}
