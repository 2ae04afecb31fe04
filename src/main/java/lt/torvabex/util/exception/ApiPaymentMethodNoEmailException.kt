/*
 * An IOException identified by its type, with a message that defaults to null.
 */
package lt.torvabex.util.exception

import java.io.IOException

class ApiPaymentMethodNoEmailException(message: String? = null) : IOException(message)
