/*
 * Immutable event carrying non-null search text as a plain string.
 */
package app.event

data class SearchTicket(
    val text: String
) : Event
