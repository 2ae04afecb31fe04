/*
 * Map event with a service plus focus and active-service flags, none defaulted.
 */
package app.event

import lt.torvabex.data.local.model.Service

data class SelectedService(
    val service: Service,
    val focus: Boolean,
    val isActiveService: Boolean
) : MapEvent
