/*
 * An IOException carrying a message and a required suggested auto-stop Date, compared by value.
 */
package lt.torvabex.util.exception

import java.io.IOException
import java.util.Date

data class ApiSuggestAutoStopTimeException(
  override val message: String?,
  val suggestedAutoStopTime: Date
) : IOException(message)
