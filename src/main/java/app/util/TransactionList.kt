package app.util

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.event.Event
import app.map3.TicketListItem
import lt.torvabex.data.local.model.PurchasedTicket

/**
 * The purchased tickets of the ticket sheet, written from its caller (app.map4.ServiceListComposable):
 * one card each, at most one selected. No purchased-ticket event is in the first commit, so
 * [transactionHandler] (the map view model's handleEvent) is only handed on.
 */
@Composable
fun TransactionList(transactions: List<Any?>?, @Suppress("UNUSED_PARAMETER") transactionHandler: (Event) -> Unit) {
    val selectedTicketIndex = remember { mutableStateOf<Int?>(null) }
    LazyColumn {
        itemsIndexed(transactions.orEmpty().filterIsInstance<PurchasedTicket>()) { index, ticket ->
            TicketListItem(ticket, index, selectedTicketIndex)
        }
    }
}
