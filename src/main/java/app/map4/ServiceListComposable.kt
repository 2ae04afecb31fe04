/*
 * Picks the content of a services section from its key. The purchased-services key shows the
 * purchased ticket transactions, and any other key shows the additional services screen for that
 * section.
 */
package app.map4

import androidx.compose.runtime.Composable
import app.additionalservices.AdditionalServicesScreen
import app.map3.MapServiceState
import lt.torvabex.presentation.core.map.MapViewModel
import app.util.TransactionList
import lt.torvabex.presentation.core.map.data.MapEvent
import app.event.OpenTicketBottomSheet

class ServiceListComposable(private val case: Int, private val viewModel: MapViewModel?, private val favouritesState: MapServiceState?) {

    @Composable
    operator fun invoke(section: String) {
        if (section == "additionalServices_icon_text_purchasedServices"){
            // The transaction list needs the view model as its event handler, so with a null view
            // model this section draws nothing.
            if (viewModel != null){
                TransactionList(
                    transactions = favouritesState?.purchasedTickets, transactionHandler = viewModel::handleEvent)
            }
        } else {
            // Each acquired ticket is sent as an OpenTicketBottomSheet event, and with a null view
            // model the callback does nothing.
            AdditionalServicesScreen(viewModel = viewModel, item = section,
                acquireTicketEvent = {
                    viewModel?.handleEvent(OpenTicketBottomSheet(it))
                })
        }
    }
}
