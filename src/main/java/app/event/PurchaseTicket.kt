/*
 * Event pairing service credentials with a non-null vehicle price identifier.
 */
package app.event

import lt.torvabex.data.local.model.ServiceCredentials

data class PurchaseTicket(
    val credentials: ServiceCredentials,
    val vehiclePriceId: String,
) : Event
