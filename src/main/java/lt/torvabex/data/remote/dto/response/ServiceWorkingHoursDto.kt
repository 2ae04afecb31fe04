/*
 * Carries the nearest working-hours window from a remote response and maps it to
 * ServiceWorkingHours, passing either missing bound through as null.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.ServiceWorkingHours
import java.util.Date

data class ServiceWorkingHoursDto(
    val closestWorkingHoursStart: Date?,
    val closestWorkingHoursEnd: Date?,
) {
    fun toData() = ServiceWorkingHours(
        closestWorkingHoursStart = closestWorkingHoursStart,
        closestWorkingHoursEnd = closestWorkingHoursEnd
    )
}
