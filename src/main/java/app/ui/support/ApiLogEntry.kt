/*
 * Holds one recorded HTTP exchange: request, response, timing and an optional error.
 */
package app.ui.support

data class ApiLogEntry(
  val timestamp: String,
  val method: String,
  val url: String,
  val requestHeaders: String,
  val requestBody: String,
  val responseCode: Int,
  val responseHeaders: String,
  val responseBody: String,
  val duration: Long,
  val error: String?
)
