package app.additionalservices

import androidx.compose.runtime.Composable
import app.tickets.TicketCard
import lt.torvabex.data.local.model.PurchasedTicket

/** The additional services list's ticket row: app.tickets.TicketCard, unselected. */
@Composable
fun TicketItem(ticket: PurchasedTicket, onClick: () -> Unit) = TicketCard(null, ticket, false, onClick)
