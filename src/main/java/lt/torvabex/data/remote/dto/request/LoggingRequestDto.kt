package lt.torvabex.data.remote.dto.request

import lt.torvabex.data.local.model.LoggingAdditionalProperties

/**
 * Every text field may be null, but properties must always be supplied.
 */
data class LoggingRequestDto(
    val message: String?,
    val correlationId: String?,
    val appName: String?,
    val appOs: String?,
    val appOsVersion: String?,
    val appVersion: String?,
    val deviceId: String?,
    val properties: LoggingAdditionalProperties
)
