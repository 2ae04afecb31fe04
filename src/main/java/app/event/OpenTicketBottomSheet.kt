/*
 * Immutable event wrapping service credentials; equal credentials make equal events.
 */
package app.event

import lt.torvabex.data.local.model.ServiceCredentials

data class OpenTicketBottomSheet(
    val credentials: ServiceCredentials
) : Event
