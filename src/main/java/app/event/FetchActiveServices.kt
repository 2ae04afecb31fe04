/*
 * Event with an optional licence plate; both flags default false and payment null, so one argument
 * suffices.
 */
package app.event

import lt.torvabex.data.local.model.ActivePayment

data class FetchActiveServices(
    val licencePlate: String?,
    val isInitial: Boolean = false,
    val handleAndroidAuto: Boolean = false,
    val activePayment: ActivePayment? = null
) : Event
