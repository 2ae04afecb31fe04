/*
 * Draws one purchased ticket as an outlined card holding a column of themed texts. The plate and
 * price rows are left out when they are null, and the selection changes only the border's width.
 */
package app.tickets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.formatCurrency
import app.nav.util.formatDate
import app.text.ComposeHelpers
import lt.torvabex.data.local.model.PurchasedTicket
import java.util.Locale

/**
 * A purchased ticket in the tickets list: its title, plate, expiry date and price; a tap runs [onClick]. The
 * selected card has a thicker border.
 */
@Composable
fun TicketCard(modifier: Modifier?, ticket: PurchasedTicket, isSelected: Boolean, onClick: () -> Unit) {
    // A null modifier falls back to Modifier, so the card always spans the full width.
    OutlinedCard(
        onClick = onClick,
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        border = BorderStroke(if (isSelected) 2.dp else 1.dp, MaterialTheme.colorScheme.outline),
    ) {
        Column(Modifier.padding(16.dp)) {
            // A missing title still takes a line, shown as empty bold text.
            ComposeHelpers.ThemedText(text = ticket.ticketTitle.orEmpty(), bold = true)
            ticket.licencePlate?.let { ComposeHelpers.ThemedText(text = it) }
            // The date is formatted for the device's default language code, read again on each
            // composition.
            ComposeHelpers.ThemedText(text = formatDate(Locale.getDefault().language, ticket.expiresAt))
            // The price uses the ticket's currency code and is formatted only when a price exists.
            ticket.totalPrice?.let { ComposeHelpers.ThemedText(text = formatCurrency(ticket.currencyCode, it)) }
        }
    }
}
