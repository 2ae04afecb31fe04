/*
 * An IOException with an optional code, error parameters, message and phone number, all defaulting
 * to null; equality compares all four.
 */
package lt.torvabex.util.exception

import java.io.IOException

data class ApiUnknownErrorException(
  val code: Int? = null,
  val errorParameters: Map<*, *>? = null,
  override val message: String? = null,
  val phoneNumber: String? = null
) : IOException(message)
