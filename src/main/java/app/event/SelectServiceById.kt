package app.event

/**
 *  Select service
 */
data class SelectServiceById(
    val compositeId: String?,
    val focus: Boolean = false,
    val isActiveService: Boolean = false
) : Event
