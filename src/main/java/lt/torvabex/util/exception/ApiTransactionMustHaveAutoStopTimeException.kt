/*
 * An IOException matched by type, holding only an optional message.
 */
package lt.torvabex.util.exception

import java.io.IOException

class ApiTransactionMustHaveAutoStopTimeException(message: String? = null) : IOException(message)
