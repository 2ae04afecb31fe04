package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.map3.MapServiceState
import lt.torvabex.presentation.core.map.MapViewModel
import androidx.compose.foundation.layout.Arrangement
import mapscreen.MapData

/**
 * The additional services sheet's frame (UiHelpers' AdditionalServicesTabs and the fallback):
 * a close button when [showClose] (enabled by [enabled], it runs [onDismiss]), the tab row
 * [content], then the selected tab's [bottom], scrolled when [scrollable]. [onSelect] is the
 * sheet's selection callback that the callers hand on with it.
 */
@Composable
fun ChargingTabsLayout(
    modifier: Modifier,
    showClose: Boolean,
    scrollable: Boolean,
    onDismiss: () -> Unit,
    enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") onSelect: (Int?) -> Unit,
    content: @Composable () -> Unit,
    bottom: @Composable () -> Unit,
) {
    Column(modifier.fillMaxWidth()) {
        if (showClose) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = onDismiss, enabled = enabled) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        }
        content()
        val body = if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier
        Box(body.fillMaxWidth()) { bottom() }
    }
}

/** The sheet's tab row: one tab per title of [tabs]; a tap selects its index in [selectedTab]. */
@Composable
fun ScreenLambdaTabs(
    selectedTab: MutableIntState,
    tabs: List<String>,
    @Suppress("UNUSED_PARAMETER") viewModel: MapViewModel?,
) {
    TabRow(selectedTabIndex = selectedTab.intValue) {
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = selectedTab.intValue == index,
                onClick = { selectedTab.intValue = index },
                text = { Text(title) },
            )
        }
    }
}

/**
 * The selected ticket group's list (SelectedTicketGroup's crossfade body): the purchased tickets
 * for the purchased group, else that group's offers: app.map4.ServiceListComposable over the map
 * data it reads.
 */
@Composable
fun ServiceListComposable(viewModel: MapViewModel?, serviceState: MapData?) {
    val section = viewModel?.mapState?.value?.selectedTicketGroup ?: return
    val list = remember(viewModel, serviceState) {
        val state = MapServiceState(
            settings = serviceState?.settings,
            favourites = serviceState?.favourites,
            ticketGroups = serviceState?.ticketGroups,
            taxes = serviceState?.taxes,
            purchasedTickets = serviceState?.purchasedTickets,
        )
        app.map4.ServiceListComposable(0, viewModel, state)
    }
    list(section)
}
