package mapview

import androidx.compose.runtime.Composer
import app.compose.ComposableCalls
import app.compose.SelectedTicketGroup
import app.map3.MapServiceState
import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.presentation.core.map.data.MapState

/**
 * The additional services sheet's first tab (app.ui.service.ComposeContentLambda's else case, built
 * by app.additionalservices.ComposeContentLambda kind 3, the tab body of app.compose's
 * AdditionalServicesTabs): the ticket groups of the services tab with the selected group's list,
 * which is app.compose.SelectedTicketGroup (UiHelpers.kt). That reads the map's data as the view
 * model holds it (accountState), which is what the sheet shows; no MapServiceState is built.
 */
object MapOverlay {
    @JvmStatic
    fun mapOverlay(
        viewModel: MapViewModel?,
        groups: List<*>?,
        mapState: MapState?,
        serviceState: MapServiceState?,
        ticketCount: Int?,
        composer: Composer,
        changed: Int,
    ) {
        ComposableCalls.run(composer, changed) {
            SelectedTicketGroup(viewModel, groups, mapState, viewModel?.accountState?.value, ticketCount)
        }
    }
}
