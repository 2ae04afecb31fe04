/*
 * Reports errors, warnings and user activity through UniparkApi, and reads a pending exception
 * record kept in AuthStorage. logError and logWarning each first record the failure through
 * AppHelper.logException, then build a LoggingRequestDto from the same LoggingProperties. Each
 * sending method catches any Exception, so a failed send is not rethrown to the caller.
 */
package app.parking.remote

import android.os.Build
import api.UniparkApi
import app.ui.support.AppHelper
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lt.torvabex.data.local.model.LoggingProperties
import lt.torvabex.data.local.type.UserActivityType
import lt.torvabex.data.remote.dto.request.LoggingRequestDto
import lt.torvabex.data.remote.dto.request.UserActivityLoggingRequestDto
import session.AuthStorage

class LoggingRepository(
    private val api: UniparkApi,
    private val moshi: Moshi,
    private val sharedPrefs: AuthStorage
) {
    suspend fun getStoredLoggingProperties(): LoggingProperties? {
        // The entry is deleted before it is parsed, so a record that fromJson cannot turn into
        // LoggingProperties is still removed.
        val loggingProperties = sharedPrefs.removeKey("logging_exception") ?: return null

        // The stored entry is consumed once it has been read
        withContext(Dispatchers.IO) {
            sharedPrefs.deleteKey("logging_exception")
        }

        val moshiAdapter = moshi.adapter<LoggingProperties>()
        return moshiAdapter.fromJson(loggingProperties)
    }

    suspend fun logError(loggingProperties: LoggingProperties) {
        try {
            // The local Exception carries only the exceptionType as its message; the full
            // properties are passed alongside it.
            AppHelper.logException(
                Exception("${loggingProperties.additionalProperties.exceptionType}"),
                loggingProperties,
                loggingProperties.additionalProperties.exceptionType
            )

            // Builds the same request as logWarning. Only the path suffix and the API method
            // differ.
            // The setting torvabex.logger.url (a system property) points the logs at another server.
            val url = (System.getProperty("torvabex.logger.url") ?: "https://mobileapp-logger.example/logs/") + "error"
            // SDK_INT is sent as its decimal string, so 34 becomes "34".
            val osVersion = Build.VERSION.SDK_INT.toString()
            val warningRequest = LoggingRequestDto(
                exception = loggingProperties.exception,
                correlationId = loggingProperties.correlationId,
                productName = "ParkingApp",
                platformName = "Android",
                OsVersion = osVersion,
                appVersion = "4.15.0",
                xDeviceInfo = loggingProperties.deviceId,
                additionalProperties = loggingProperties.additionalProperties
            )
            api.sendLog(url, warningRequest)
        } catch (e: Exception) {
            // Failures from the request, including the network call, reach AppHelper.logException
            // with no properties instead of the caller.
            AppHelper.logException(e, null, null)
        }
    }

    suspend fun logUserActivity(type: UserActivityType) {
        try {
            api.logUserActivity(
                UserActivityLoggingRequestDto(
                    activityType = type
                )
            )
        } catch (e: Exception) {
            // Unlike the two other senders, a failure here is only printed to the stack trace and
            // is not passed to AppHelper.
            e.printStackTrace()
        }
    }

    suspend fun logWarning(loggingProperties: LoggingProperties) {
        try {
            AppHelper.logException(
                Exception("${loggingProperties.additionalProperties.exceptionType}"),
                loggingProperties,
                loggingProperties.additionalProperties.exceptionType
            )

            // The suffix is appended with no separator, so a base value without a trailing slash
            // fuses warning onto its last path segment.
            val url = (System.getProperty("torvabex.logger.url") ?: "https://mobileapp-logger.example/logs/") + "warning"
            val osVersion = Build.VERSION.SDK_INT.toString()
            val warningRequest = LoggingRequestDto(
                exception = loggingProperties.exception,
                correlationId = loggingProperties.correlationId,
                productName = "ParkingApp",
                platformName = "Android",
                OsVersion = osVersion,
                appVersion = "4.15.0",
                xDeviceInfo = loggingProperties.deviceId,
                additionalProperties = loggingProperties.additionalProperties
            )
            api.sendLogToUrl(url, warningRequest)
        } catch (e: Exception) {
            AppHelper.logException(e, null, null)
        }
    }
}
