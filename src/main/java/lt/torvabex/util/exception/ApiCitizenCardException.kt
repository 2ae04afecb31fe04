/*
 * An IOException for citizen card failures, with a flag that defaults to false and marks whether a
 * fallback applies.
 */
package lt.torvabex.util.exception

import java.io.IOException

class ApiCitizenCardException(
  message: String? = null,
  val withFallback: Boolean = false
) : IOException(message)
