package app.additionalservices

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.presentation.core.map.MapViewModel

/**
 * The offers of the ticket group [item] (every group's for the all-offers key), written from its
 * caller (app.map4.ServiceListComposable): one row per ticket; a tap hands [acquireTicketEvent] the
 * ticket's credentials, by which the map view model opens its ticket sheet.
 */
@Composable
fun AdditionalServicesScreen(viewModel: MapViewModel?, item: String, acquireTicketEvent: (ServiceCredentials) -> Unit) {
    val groups = viewModel?.accountState?.value?.ticketGroups.orEmpty()
    val tickets = groups.filter { item == "additionalServices_icon_text_allOffers" || it.id == item }
        .flatMap { it.tickets.orEmpty() }
    Column(Modifier.fillMaxWidth()) {
        tickets.forEach { ticket ->
            val credentials = ServiceCredentials(
                AssetType.TICKET, ticket.assetId, ticket.id, tenantId = ticket.tenantId, compositeId = ticket.compositeId,
            )
            Column(Modifier.fillMaxWidth().clickable { acquireTicketEvent(credentials) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(ticket.name, fontWeight = FontWeight.Bold)
                ticket.priceText?.let { Text(it) }
            }
        }
    }
}
