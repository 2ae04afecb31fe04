/*
 * Event carrying a mutable ArrayList of services of any element type.
 */
package app.event

data class SetSuggestedServices(
    val services: ArrayList<Any>
) : Event
