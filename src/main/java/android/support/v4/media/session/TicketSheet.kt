package android.support.v4.media.session

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.map4.TicketDetails
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.Ticket
import lt.torvabex.presentation.core.map.MapViewModel

/**
 * The map's ticket sheet body (R8 merged it into [b_2]), in the compiled form its restart
 * (app.actions.SwitchCallable2 case 1) calls: the ticket sheet's details (app.map4.TicketDetails).
 */
@Suppress("UNCHECKED_CAST")
fun b_2.e(modifier: Modifier, viewModel: MapViewModel, ticket: Ticket?, userCoordinates: Coordinates?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Column(modifier) { TicketDetails(viewModel, ticket, userCoordinates) } }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
