/*
 * Immutable event carrying a single non-null string identifier called id.
 */
package app.event

data class PrideLio(
    val id: String
) : Event
