/*
 * Provides the tickets button and a selectable ticket row. The button fades out while the tickets
 * sheet is open. Rows share one nullable selected index, so at most one ticket is selected at a
 * time.
 */
package app.map3

import lt.torvabex.presentation.core.map.MapViewModel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.components.BadgeIconButton
import app.favourite.BottomSheetType
import app.tickets.TicketCard
import com.google.android.gms.internal.measurement.FadeVisibility
import lt.torvabex.data.local.model.PurchasedTicket
import lt.torvabex.presentation.core.map.data.MapEvent
import lt.torvabex.presentation.core.map.data.MapState

@Composable
internal fun ActiveTicketsBottomSheets(
    mapState: MapState,
    ticketCount: Int,
    viewModel: MapViewModel?
) {
    // Tickets button is hidden only while the tickets sheet itself is open
    val showTicketsSheet = mapState.isBottomSheetHidden ||
        mapState.bottomSheetContent?.type != BottomSheetType.TICKETS
    FadeVisibility(visible = showTicketsSheet) {
        // A warning always wins over the count. Otherwise a count of 3 gives "3", and a count of
        // zero or less gives no badge.
        val badgeText = if (mapState.hasTicketWarning) {
            "!"
        } else {
            if (ticketCount > 0) ticketCount.toString() else null
        }
        BadgeIconButton(
            iconResId = 2131231246,
            badgeText = badgeText,
            onClick = { viewModel?.handleEvent(MapEvent.OnTicketsClick) }
        )
    }
}

@Composable
internal fun LazyItemScope.TicketListItem(
    ticket: PurchasedTicket,
    index: Int,
    selectedTicketIndex: MutableState<Int?>
) {
    val selectedIndex = selectedTicketIndex.value
    val isSelected = selectedIndex != null && index == selectedIndex
    TicketCard(
        null,
        ticket,
        isSelected,
        {
            // Tapping the selected card clears the selection, and tapping any other card selects
            // it. For example, with 2 selected, tapping 2 gives null and tapping 4 gives 4.
            selectedTicketIndex.value = if (selectedTicketIndex.value == index) null else index
        }
    )
}
