/*
 * An IOException with an optional message; handlers branch on its type.
 */
package lt.torvabex.util.exception

import java.io.IOException

class ApiPaymentMethodNotSupportedException(message: String? = null) : IOException(message)
