/*
 * An IOException whose type alone signals the case; its message defaults to null.
 */
package lt.torvabex.util.exception

import java.io.IOException

class ApiEmptyListException(message: String? = null) : IOException(message)
