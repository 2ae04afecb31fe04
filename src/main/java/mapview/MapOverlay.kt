package mapview

import androidx.compose.runtime.Composer
import app.compose.ComposableCalls
import app.map3.MapServiceState
import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.presentation.core.map.data.MapState

/**
 * The additional services sheet's first tab (app.ui.service.ComposeContentLambda's else case, built
 * by app.additionalservices.ComposeContentLambda kind 3, the tab body of app.compose's
 * AdditionalServicesTabs): the ticket groups of the services tab with the selected group's list,
 * which is app.compose.SelectedTicketGroup (UiHelpers.kt). That file is still pending, so it is
 * reached by name.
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
        ComposableCalls.call(
            Class.forName("app.compose.UiHelpersKt"), "SelectedTicketGroup",
            viewModel, groups, mapState, serviceState, ticketCount, composer, changed,
        )
    }
}
