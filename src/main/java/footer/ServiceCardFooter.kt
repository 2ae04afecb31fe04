package footer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.nav.util.AppUtils
import app.ui.service.TicketServiceAction
import app.util2.CommonUtils
import buttons.GradientTextButton
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.presentation.core.map.MapViewModel
import mapcontract.ServiceActionStarted
import palette.ThemeColorsLocal

/**
 * The foot of a service's card (app.actions.MinimalServiceCard), shown in every case: while the map's
 * sheet holds a ticket, its purchase button (TicketServiceAction: PurchaseTicket with the ticket's
 * credentials, no vehicle price chosen); while it holds a service with no session of the user's, the
 * service's start: a charger's reserve and charge row (CommonUtils.ServiceChip, whose charge sends
 * ServiceActionStarted, the outlet list; the map has no reservation to send), a parking zone's start
 * button (ServiceActionStarted: the start dialog); then the card's bottom gap.
 */
@Composable
fun ServiceCardFooter() {
    val viewModel: MapViewModel = viewModel()
    val sheet = viewModel.mapState.value.bottomSheetData
    val ticket = sheet?.ticket
    val service = sheet?.service
    val colors = ThemeColorsLocal.current
    if (ticket != null) {
        GradientTextButton(
            AppUtils.localized("additionalServices_button_buy", LocalContext.current),
            colors.primary,
            colors.activeTextColor,
            TicketServiceAction(ticket, viewModel, null, 0),
        )
    } else if (service != null && sheet.transactionData == null) {
        if (service.serviceType == AssetType.CHARGE) {
            CommonUtils.serviceActionButtons(Modifier, service, { kind: Any? -> if (kind == 2) viewModel.handleEvent(ServiceActionStarted) }, currentComposer, 0)
        } else if (service.serviceType == AssetType.PARK_ON_STREET) {
            GradientTextButton(
                AppUtils.localized("onStreetService_inactive_popup_start_button_start", LocalContext.current),
                colors.primary,
                colors.activeTextColor,
            ) { viewModel.handleEvent(ServiceActionStarted) }
        }
    }
    Spacer(Modifier.height(16.dp))
}
