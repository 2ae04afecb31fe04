/*
 * A callback that, when a ticket is present, sends a PurchaseTicket event to the view model. The
 * event carries ServiceCredentials of type TICKET built from the ticket's id, asset id and tenant
 * id, with note as vehiclePriceId, or an empty string when note is null. With a null ticket,
 * nothing happens. Every kind builds the same event; kind 0 needs a non-null viewModel or throws
 * NullPointerException, while other kinds do nothing when it is null.
 */
package app.ui.service

import app.event.PurchaseTicket
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.model.Ticket
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.presentation.core.map.MapViewModel

class TicketServiceAction(val ticket: Ticket?, val viewModel: MapViewModel?, val note: String?, val kind: Int): Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                ticket?.let {
                    val credentials = ServiceCredentials(
                        ticketId = it.id,
                        serviceType = AssetType.TICKET,
                        serviceId = it.assetId,
                        tenantId = it.tenantId
                    )
                    viewModel!!.handleEvent(
                        PurchaseTicket(
                            vehiclePriceId = note ?: "",
                            credentials = credentials
                        )
                    )
                }
            }
            else -> ticket?.let {
                viewModel?.handleEvent(
                    PurchaseTicket(
                        vehiclePriceId = note ?: "",
                        credentials = ServiceCredentials(
                            ticketId = it.id,
                            serviceType = AssetType.TICKET,
                            serviceId = it.assetId,
                            tenantId = it.tenantId
                        )
                    )
                )
            }
        }
    }
}
