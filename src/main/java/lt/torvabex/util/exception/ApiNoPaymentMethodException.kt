/*
 * An IOException told apart only by its type; its message is optional.
 */
package lt.torvabex.util.exception

import java.io.IOException

class ApiNoPaymentMethodException(message: String? = null) : IOException(message)
