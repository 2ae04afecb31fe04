/*
 * Immutable event holding an active payment value, which may be null.
 */
package app.event

import lt.torvabex.data.local.model.ActivePayment

data class ActivePaymentChanged(
    val activePayment: ActivePayment?
) : Event
