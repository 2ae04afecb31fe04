/*
 * Composable screen that lists a user's purchased tickets from the view model's account state,
 * with a search field bound to the map state's ticket search text. A launched effect refills two
 * snapshot lists: all purchased tickets, and only those not yet expired. It then marks loading as
 * done. The search bar shows while the full list has entries or search text is present. Below it,
 * either the unexpired tickets or an empty message appear. Typing goes to setSearchQuery and a
 * ticket tap goes to onTicketClick with that ticket.
 */
package app.additionalservices

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import lt.torvabex.presentation.core.map.MapViewModel
import palette.ThemeColorsLocal
import dimens.LocalDimensions as ThemeDimensLocal
import app.phone.input.TextFieldCore
import app.phone.model.IconContent as TextFieldIcon
import core.ui.components.AppDivider
import core.ui.spacing.VerticalSpacer as AppSpacer
import app.translation.translate
import java.util.Date
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.PurchasedTicket

val spacing = 7f

@Composable
fun AdditionalServicesScreen(
    modifier: Modifier = Modifier,
    viewModel: MapViewModel?,
    searchText: String,
    onTicketClick: (PurchasedTicket) -> Unit
) {
    val context = LocalContext.current
    val mapState = viewModel?.mapState?.value
    val state = viewModel?.accountState?.value
    val scope = rememberCoroutineScope()

    // Stays false until the first effect run, so the empty message is hidden before any data has
    // been copied in.
    val ticketsLoaded = remember {
        mutableStateOf(false)
    }

    val tickets = remember {
        mutableStateListOf<PurchasedTicket>()
    }

    val filteredTickets = remember {
        mutableStateListOf<PurchasedTicket>()
    }

    // Keyed on searchText, so the derived state is rebuilt on each change and is true only for
    // non-empty text.
    val expandedTextSearchBar by remember(searchText) {
        derivedStateOf {
            searchText.isNotEmpty()
        }
    }

    // The search bar is shown while there are tickets or a search is active
    val emptyTextFieldVisible by remember(expandedTextSearchBar) {
        // Reads the snapshot list, so it also updates when the effect refills tickets, not only
        // when the search flag changes.
        derivedStateOf {
            tickets.isNotEmpty() || expandedTextSearchBar
        }
    }

    // Reruns whenever the search text, selected group, purchased tickets or search flag change;
    // with a null view model all four keys are null.
    LaunchedEffect(
        mapState?.ticketSearch,
        mapState?.selectedTicketGroup,
        state?.purchasedTickets,
        expandedTextSearchBar
    ) {
        // The work runs in the composition's coroutine scope, not the effect's own, so a restart
        // of the effect does not cancel a launch already started.
        scope.launch {
            // A null view model or ticket list becomes an empty list, so loading is still marked
            // done and the empty message appears.
            val activeTickets = state?.purchasedTickets.orEmpty()
            // Clearing first replaces the contents instead of appending duplicates on each rerun.
            tickets.clear()
            tickets.addAll(activeTickets)
            filteredTickets.clear()
            // Expiry is compared with the current time in milliseconds: a ticket expiring at
            // exactly now is kept, one expiring a millisecond earlier is dropped.
            filteredTickets.addAll(activeTickets.filter { Date().time <= it.expiresAt.time })
            ticketsLoaded.value = true
        }
    }

    Column(modifier = modifier.padding(top = 15.dp)) {
        if (emptyTextFieldVisible) {
            Column(modifier = Modifier.padding(top = 10.dp)) {
                Box(modifier = Modifier.padding(horizontal = ThemeDimensLocal.current.horizontalPadding)) {
                    // The field shows whatever the map state holds; edits only go back through
                    // setSearchQuery, so the text changes once that state updates.
                    TextFieldCore(
                        value = mapState?.ticketSearch,
                        label = translate("additionalServices_text_searchPlaceholder", context),
                        leadingIcon = TextFieldIcon(2131231262, ThemeColorsLocal.current.iconColor.value),
                        borderWidth = 0.5.dp,
                        showClearButton = false,
                        onValueChange = {
                            viewModel?.setSearchQuery(it)
                        }
                    )
                }

                AppSpacer(height = 12.dp)
                AppDivider(color = ThemeColorsLocal.current.dividerColor.value)
            }
        }

        Box(modifier = Modifier.fillMaxWidth()) {
            if (emptyTextFieldVisible) {
                Box(modifier = Modifier.fillMaxSize())
            }

            androidx.compose.animation.AnimatedVisibility(
                visible = filteredTickets.isEmpty() && ticketsLoaded.value,
                label = "Tickets empty text"
            ) {
                Text(text = translate(
                    "additionalServices_text_searchPlaceholder",
                    context
                ))
            }

            androidx.compose.animation.AnimatedVisibility(
                visible = filteredTickets.isNotEmpty(),
                label = "Tickets"
            ) {
                Column {
                    // Each unexpired ticket is composed eagerly in list order; the click lambda
                    // captures its own ticket.
                    filteredTickets.forEach { ticket ->
                        TicketItem(ticket = ticket, onClick = { onTicketClick(ticket) })
                    }
                }
            }
        }
    }
}
