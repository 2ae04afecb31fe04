/*
 * Wraps a single UserActivityType value as an immutable data object.
 */
package lt.torvabex.data.remote.dto.request

import lt.torvabex.data.local.type.UserActivityType

data class UserActivityLoggingRequestDto(
    val activityType: UserActivityType,
)
