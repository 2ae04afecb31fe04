/*
 * Draws the ticket tabs as a scrollable, padded column that crossfades to the content of the
 * selected ParkingTicketType. The country code comes from the main activity and falls back to
 * "lv". The tab UI model is rebuilt only when the ticket or the active vehicle changes. The scroll
 * resets to the top on every tab change, and the watcher restarts for each new ticket id.
 */
package app.additionalservices

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.actions.DefaultValueProvider
import app.dimens.LocalDimensions
import app.ui.compose2.ColorValue
import app.ui.compose2.ComposeHelpers
import app.utils.findMainActivity
import app.utils.getCountryCode
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.Ticket
import lt.torvabex.data.local.type.ParkingTicketType

val DefaultPadding = 20.0f
@Composable
public fun TicketTabs(
    modifier: Modifier = Modifier,
    ticket: Ticket? = null,
    colorValue: ColorValue? = null,
    country: String? = null,
    coordinates: Coordinates? = null,
    onTabSelected: (Tab) -> Unit = {}
) {
  val context = LocalContext.current
  val activity = context.findMainActivity()
  // The fallback applies both when no main activity is found and when it gives no code; the
  // country parameter is passed on separately and does not feed this value.
  val country1 = activity?.getCountryCode() ?: "lv"
  val mainActivity = activity?.getState()
  val activeVehicle = mainActivity?.settings?.activeVehicle
  val scrollState = ComposeHelpers.rememberScrollState()
  @Suppress("UNCHECKED_CAST")
  val selectedTab = rememberSaveable(init = DefaultValueProvider(9)) as MutableState<ParkingTicketType>
  // The model is keyed on ticket and activeVehicle only, so a change in country1 or context alone
  // does not rebuild it.
  val ticketTabsUiModel = remember(ticket, activeVehicle) { derivedStateOf { TicketTabsUiModel.from(ticket, country1, context, activeVehicle) } }
  // snapshotFlow emits the current tab at once, so collecting also scrolls to the top when the
  // effect first starts for a ticket.
  LaunchedEffect(ticket?.id) {
    // Scroll back to the top whenever the selected tab changes
    snapshotFlow { selectedTab.value }.collect { scrollState.scrollTo(0) }
  }
  val horizontalPadding = LocalDimensions.current.horizontalPadding
  val topPadding = LocalDimensions.current.topPadding
  val contentModifier = Modifier.padding(horizontal = horizontalPadding).padding(top = topPadding).fillMaxWidth()
  Column(modifier = ComposeHelpers.applyScrollModifier(contentModifier, scrollState)) {
    ticket?.timeConfiguration
    // The lambda receives the tab being drawn, which during a fade may be the previous one rather
    // than selectedTab.value.
    Crossfade(selectedTab.value, label = "Selected tab crossfade", content = { selectedTab0 ->
        ComposeContentLambda(selectedTab0, ticket, country1, context, ticketTabsUiModel, country, colorValue, onTabSelected, coordinates)
      })
  }
}
