package lt.torvabex.data.remote.dto.response

import java.util.Date

/**
 * DTO class to represent map data status response
 */
data class MapDataStatusDto(
    val lastUpdated: Date?
) {
    /**
     * A null date passes through unchanged; callers must handle its absence.
     */
    fun toData(): Date? {
        return lastUpdated
    }
}
