/*
 * Converts a remote ticket group into the local TicketGroup model. Every field, id included, may
 * be null, and name, id and the ticket list pass through unchanged.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.Ticket
import lt.torvabex.data.local.model.TicketGroup

data class TicketGroupDto(
    val id: String?,
    val name: String?,
    val icon: String?,
    val color: String?,
    val tickets: List<Ticket>?
) {
    /**
     * A blank icon or color becomes null.
     */
    fun toData() = TicketGroup(
        id = id,
        name = name,
        icon = if (icon.isNullOrBlank()) null else icon,
        color = if (color.isNullOrBlank()) null else color,
        tickets = tickets
    )
}
