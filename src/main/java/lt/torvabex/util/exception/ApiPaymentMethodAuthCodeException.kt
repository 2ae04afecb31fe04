/*
 * An IOException subtype carrying only an optional message for callers to match.
 */
package lt.torvabex.util.exception

import java.io.IOException

class ApiPaymentMethodAuthCodeException(message: String? = null) : IOException(message)
