package footer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.nav.util.AppUtils
import app.ui.service.TicketServiceAction
import buttons.GradientTextButton
import lt.torvabex.presentation.core.map.MapViewModel
import palette.ThemeColorsLocal

/**
 * The foot of a service's card (app.actions.MinimalServiceCard), shown in every case: while the map's
 * sheet holds a ticket, its purchase button (TicketServiceAction: PurchaseTicket with the ticket's
 * credentials, no vehicle price chosen), then the card's bottom gap.
 */
@Composable
fun ServiceCardFooter() {
    val viewModel: MapViewModel = viewModel()
    val ticket = viewModel.mapState.value.bottomSheetData?.ticket
    if (ticket != null) {
        val colors = ThemeColorsLocal.current
        GradientTextButton(
            AppUtils.localized("additionalServices_button_buy", LocalContext.current),
            colors.primary,
            colors.activeTextColor,
            TicketServiceAction(ticket, viewModel, null, 0),
        )
    }
    Spacer(Modifier.height(16.dp))
}
