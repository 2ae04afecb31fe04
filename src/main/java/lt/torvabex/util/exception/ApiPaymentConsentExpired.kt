/*
 * An IOException that callers recognise by type; it takes an optional message.
 */
package lt.torvabex.util.exception

import java.io.IOException

class ApiPaymentConsentExpired(message: String? = null) : IOException(message)
