package app.map4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.service.TicketServiceAction
import app.ui.text.ThemedText
import buttons.ToggleButton
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.Ticket
import lt.torvabex.presentation.core.map.MapViewModel
import theme.LocalAppColors
import theme.LocalAppTypography

/*
 * The slots of the map's ticket sheet (ActiveTicketComposables.TicketSheetContent), written from that
 * caller.
 */

/**
 * On top of the ticket sheet: the ticket's name and its buy button, labelled with [ticketPrice] (the
 * price for the user's vehicle, once fetched); a tap buys the ticket (PurchaseTicket, as
 * app.ui.service.TicketServiceAction sends it).
 */
@Composable
fun TicketHeader(viewModel: MapViewModel?, ticket: Ticket?, ticketPrice: MutableState<String?>) {
    ticket ?: return
    Column(
        Modifier.fillMaxWidth().padding(horizontal = sheetPadding.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        ThemedText(text = ticket.name, style = LocalAppTypography.current.titleBold, color = LocalAppColors.current.textPrimary)
        val price = ticketPrice.value
        if (price != null) {
            ToggleButton(enabled = viewModel != null, label = price, onClick = TicketServiceAction(ticket, viewModel, null, 1))
        }
    }
}

/**
 * The expanded ticket sheet: the ticket's price title, its description items in their order, its
 * description and its instructions. [snapPointAnchor] (where the sheet was opened) changes nothing here.
 */
@Composable
fun TicketDetails(
    @Suppress("UNUSED_PARAMETER") viewModel: MapViewModel?,
    ticket: Ticket?,
    @Suppress("UNUSED_PARAMETER") snapPointAnchor: Coordinates?,
) {
    ticket ?: return
    val color = LocalAppColors.current.textPrimary
    Column(
        Modifier.fillMaxWidth().padding(horizontal = sheetPadding.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        listOfNotNull(ticket.priceTitle, ticket.priceText).takeIf { it.isNotEmpty() }?.let {
            ThemedText(text = it.joinToString(": "), color = color)
        }
        ticket.descriptionItems.orEmpty().sortedBy { it.sortOrder ?: Int.MAX_VALUE }.forEach { item ->
            ThemedText(text = listOfNotNull(item.text, item.description).joinToString("\n"), color = color)
        }
        ticket.description?.takeIf { it.isNotBlank() }?.let { ThemedText(text = it, color = color) }
        ticket.instructions?.takeIf { it.isNotBlank() }?.let { ThemedText(text = it, color = color) }
    }
}

/** The collapsed ticket sheet: the ticket's name on its colour [ticketColor], with [ticketPrice] once fetched. */
@Composable
fun TicketSummary(ticket: Ticket?, ticketColor: Color?, @Suppress("UNUSED_PARAMETER") viewModel: MapViewModel?, ticketPrice: MutableState<String?>) {
    ticket ?: return
    Column(
        Modifier.fillMaxWidth()
            .then(if (ticketColor != null) Modifier.background(ticketColor) else Modifier)
            .padding(horizontal = sheetPadding.dp, vertical = 12.dp),
    ) {
        ThemedText(text = listOfNotNull(ticket.name, ticketPrice.value).joinToString(" · "), color = Color.White)
    }
}
