/*
 * Immutable event wrapping one Taxes value, compared structurally as data.
 */
package app.event

import lt.torvabex.data.local.model.Taxes

data class PayPollutionTax(
    val tax: Taxes
) : Event
