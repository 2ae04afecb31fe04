package app.event

import lt.torvabex.data.local.model.MinimalService

/**
 * Opens service bottom sheet.
 */
data class OpenServiceBottomSheet(
    val service: MinimalService
) : Event
