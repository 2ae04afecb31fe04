package app.map4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.actions.ActiveServiceInfo
import app.event.Event
import app.favourite.BottomSheetType
import app.map2.MapStateReader
import app.map3.ActiveServiceSheetContent
import app.servicesheet.ServiceSheetContent
import app.translation.translate
import app.ui.service.ServiceButtons
import app.ui.text.ThemedText
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.presentation.core.map.data.MapState
import mapcontract.AutoStopTimesRequested
import mapcontract.TransactionPayClicked
import mapscreen.MapData
import theme.LocalAppColors

/*
 * The slots of the map's service and suggestion sheet (BottomSheetComposables.BottomSheetContent),
 * written from that caller.
 */

/**
 * The suggestion sheet's search field (the services found where the user tapped): its text is
 * [searchText], which the collapsed body's list filters by. The service sheet has none.
 */
@Composable
fun MapSearchHeader(mapState: MapState, @Suppress("UNUSED_PARAMETER") viewModel: MapViewModel?, searchText: MutableState<String>) {
    if (mapState.bottomSheetData?.type != BottomSheetType.SERVICE_SUGGESTION) return
    OutlinedTextField(
        value = searchText.value,
        onValueChange = { searchText.value = it },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        singleLine = true,
        placeholder = { Text(translate("map_search_button_searchPlaceholder", null)) },
    )
}

/**
 * The state of the user's session in the sheet's service, on top of the sheet: the charging session's
 * card with its energy, the parking session's with its time left and price; nothing without one. Under
 * a street parking session its buttons (app.ui.service.ServiceButtons, the labelled stop): the stop
 * sends TransactionPayClicked (stop and pay), the change of stop time AutoStopTimesRequested (the
 * stop-time picker, whose choice moves the session's stop time).
 */
@Composable
fun MapServiceStateHolder(viewModel: MapViewModel?, mapState: MapState) {
    val session = mapState.bottomSheetData?.transactionData ?: return
    if (MapStateReader(mapState, 6)() != true) return
    Column(Modifier.fillMaxWidth()) {
        if (session.type == TransactionType.CHARGE) ActiveServiceSheetContent(viewModel, mapState)
        else ActiveServiceInfo(session, mapState.activeServicesTransactionPrices[session.id], mapState.bottomSheetData?.service)
        if (session.type == TransactionType.PARK_ON_STREET) {
            ServiceButtons(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), false) { stop ->
                viewModel?.handleEvent(if (stop) TransactionPayClicked else AutoStopTimesRequested)
            }
        }
    }
}

/**
 * The expanded sheet: the selected service's card (ServiceSheetContent) under [title] on
 * [backgroundColor], with its favourite star for the user's favourites in [dataState], and the
 * service's address lines.
 */
@Composable
fun ServiceDetailsContent(
    dataState: MapData,
    viewModel: MapViewModel?,
    selectedService: State<MinimalService?>,
    backgroundColor: Color?,
    title: String?,
    taxesSelected: State<Boolean>,
    activeService: State<ActiveService?>,
) {
    val service = selectedService.value ?: return
    ServiceCard(viewModel, dataState, service, backgroundColor, taxesSelected.value, activeService.value != null, title)
    val lines = listOfNotNull(service.address, service.city).filter { it.isNotBlank() }
    if (lines.isNotEmpty()) {
        ThemedText(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            text = lines.joinToString(", "),
            color = LocalAppColors.current.textSecondary,
        )
    }
}

/**
 * The collapsed sheet: the selected service's card, or on the suggestion sheet the services found
 * there whose name holds [searchText]'s text, a tap selecting one.
 */
@Composable
fun ServiceSummaryContent(
    viewModel: MapViewModel?,
    mapState: MapState,
    @Suppress("UNUSED_PARAMETER") expanded: Boolean,
    selectedService: State<MinimalService?>,
    taxesSelected: State<Boolean>,
    searchText: MutableState<String>,
) {
    val service = selectedService.value
    if (service != null) {
        val data = viewModel?.dataState?.value ?: MapData()
        ServiceCard(viewModel, data, service, null, taxesSelected.value, mapState.bottomSheetData?.activeService != null, null)
        return
    }
    val query = searchText.value.trim()
    val found = mapState.lastSuggestedServices.orEmpty().filter { query.isEmpty() || it.name.orEmpty().contains(query, true) }
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        for (suggested in found) {
            ThemedText(
                modifier = Modifier.fillMaxWidth()
                    .clickable { viewModel?.selectServiceById(suggested.compositeId, true, false) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                text = suggested.name.orEmpty(),
                color = LocalAppColors.current.textPrimary,
            )
        }
    }
}

/** The service's card (app.servicesheet.ServiceSheetContent); its events go to the view model. */
@Composable
private fun ServiceCard(
    viewModel: MapViewModel?,
    data: MapData,
    service: MinimalService,
    background: Color?,
    taxesSelected: Boolean,
    hasSession: Boolean,
    title: String?,
) {
    val favouriteId = data.favourites?.firstOrNull { it.serviceId == service.id && it.tenantId == service.tenantId }?.id
    val onEvent: (Any?) -> Unit = { event -> if (event is Event) viewModel?.handleEvent(event) }
    ServiceSheetContent.serviceSheet(
        Modifier, service, background, taxesSelected, hasSession, favouriteId, title, false, onEvent, null, currentComposer, 0, 0
    )
}
