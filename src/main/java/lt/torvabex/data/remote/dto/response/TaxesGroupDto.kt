/*
 * Maps a remote group of taxes onto the local TicketGroup model and passes its Taxes list across
 * unchanged.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.Taxes
import lt.torvabex.data.local.model.TicketGroup

data class TaxesGroupDto(
    val id: String,
    val title: String?,
    val iconKey: String?,
    val color: String?,
    val taxes: List<Taxes>?
) {
    /**
     * Title becomes name. A null or blank iconKey or color becomes null, so "  " is stored as
     * null.
     */
    fun toData() = TicketGroup(
        id = id,
        name = title,
        icon = if (iconKey.isNullOrBlank()) null else iconKey,
        color = if (color.isNullOrBlank()) null else color,
        taxes = taxes
    )
}
