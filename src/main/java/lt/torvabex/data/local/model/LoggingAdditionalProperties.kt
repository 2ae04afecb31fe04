/*
 * Bundles optional request details and an exception type as a Parcelable; every field defaults to
 * null, and only exceptionType can be reassigned after construction.
 */
package lt.torvabex.data.local.model

import android.os.Parcelable
import java.util.Date
import lt.torvabex.data.local.type.LogExceptionType

@kotlinx.parcelize.Parcelize
data class LoggingAdditionalProperties(
    val url: String? = null,
    val requestBody: String? = null,
    val method: String? = null,
    val startDate: Date? = null,
    var exceptionType: LogExceptionType? = null
): Parcelable
