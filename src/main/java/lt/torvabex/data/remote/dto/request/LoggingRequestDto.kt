package lt.torvabex.data.remote.dto.request

import lt.torvabex.data.local.model.LoggingAdditionalProperties

/**
 * Every text field may be null, but additionalProperties must always be supplied.
 */
data class LoggingRequestDto(
    val exception: String?,
    val correlationId: String?,
    val productName: String?,
    val platformName: String?,
    val OsVersion: String?,
    val appVersion: String?,
    val xDeviceInfo: String?,
    val additionalProperties: LoggingAdditionalProperties
)
