/*
 * Groups an optional stop time, stop id, coordinates and card details; only coordinates and card
 * details can be reassigned after construction.
 */
package lt.torvabex.data.remote.dto.request

import java.util.Date
import lt.torvabex.data.local.model.Coordinates

data class AutoStopRequestDto(
    val autoStopAt: Date? = null,
    val autoStopId: String? = null,
    var coordinates: Coordinates? = null,
    var citizenCardDetails: CitizenCardDetails? = null
)
