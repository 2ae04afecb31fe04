/*
 * An IOException subtype with an optional message and no extra fields.
 */
package lt.torvabex.util.exception

import java.io.IOException

class ApiOutdatedException(message: String? = null) : IOException(message)
