/*
 * Shows a bottom sheet for the ticket held in the map view model's bottom sheet data, along with a
 * price loaded in the background. The active vehicle type comes from the main activity's UI state
 * settings, while the ticket and its colour, id and type are read from the map state on each
 * recomposition. The price sits in saveable state that a launched effect refills; the header and
 * collapsed body read it, and the expanded body shows details anchored at the snap point.
 */
package app.map4

import activity.findMainActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.presentation.core.map.MapViewModel
import utils.fetchTicketPrice
import utils.getTicketColor
import utils.resolveMainActivity

val sheetPadding = 20f

/**
 * Bottom sheet showing the ticket selected on the map.
 */
@Composable
fun TicketSheetContent(
    modifier: Modifier,
    viewModel: MapViewModel?,
    onDismiss: (() -> Unit)?,
    isExpanded: Boolean,
    snapPointAnchor: Coordinates?,
    onExpandedChanged: ((Boolean) -> Unit)?
) {
    val mainActivity = findMainActivity()
    val settings = mainActivity?.let { resolveMainActivity(it)?.uiState?.value?.settings }

    // Stays null until the first fetch finishes, and rememberSaveable keeps the last price across
    // configuration changes.
    val ticketPrice = rememberSaveable { mutableStateOf<String?>(null) }

    val vehicleTypeId = settings?.activeVehicle?.vehicleTypeId
    val mapState = viewModel?.mapState?.value
    val ticket = mapState?.bottomSheetData?.ticket
    val ticketColor = ticket?.let { Color(getTicketColor(it)) }
    val ticketId = ticket?.id
    val ticketType = ticket?.ticketType

    // Reload the price whenever the ticket or the active vehicle type changes
    LaunchedEffect(ticketId, ticketType, vehicleTypeId) {
        // The effect is keyed on id and type rather than the ticket object, so a new ticket
        // instance with the same id and type does not trigger a refetch; a null ticket or vehicle
        // type is passed through to fetchTicketPrice as is.
        ticketPrice.value = fetchTicketPrice(ticket, vehicleTypeId)
    }

    BottomSheet(
        modifier = modifier,
        showCloseButton = true,
        draggable = false,
        onClose = onDismiss,
        expanded = isExpanded,
        onExpandedChanged = onExpandedChanged,
        headerContent = { TicketHeader(viewModel, ticket, ticketPrice) },
        bodyContentExpanded = { TicketDetails(viewModel, ticket, snapPointAnchor) },
        bodyContentCollapsed = { TicketSummary(ticket, ticketColor, viewModel, ticketPrice) }
    )
}
