package logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lt.torvabex.data.local.model.LoggingProperties
import lt.torvabex.data.local.type.LogExceptionType

/**
 * Records [e] with Crashlytics as a non-fatal report flagged is_custom_logging, with the request
 * data and exception type as custom keys when given; a null exception records nothing. The data
 * layer's copy of AppHelper.logException (the adapters and the HTTP session call it).
 */
fun logException(e: Exception?, data: LoggingProperties?, type: LogExceptionType?) {
    if (e == null) return
    val crashlytics = FirebaseCrashlytics.getInstance()
    crashlytics.setCustomKey("is_custom_logging", "1")
    if (data != null) crashlytics.setCustomKey("request_data", data.toString())
    if (type != null) crashlytics.setCustomKey("exceptionType", type.toString())
    crashlytics.recordException(e)
}
