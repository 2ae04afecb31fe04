/*
 * An IOException carrying a message and an optional phone number; data class equality compares
 * both.
 */
package lt.torvabex.util.exception

import java.io.IOException

data class ApiDvOneFlowException(override val message: String?, val phoneNumber: String?) : IOException(message)
