package lt.torvabex.data.local.model

import java.util.Date

/** Body of a failed API call, read by ApiErrorMapper. */
data class ErrorResponse(
    val errorCode: String? = null,
    val errorParameters: Map<String, Any?>? = null,
    val phoneNumber: String? = null,
    val suggestedAutoStopTime: Date? = null,
)
