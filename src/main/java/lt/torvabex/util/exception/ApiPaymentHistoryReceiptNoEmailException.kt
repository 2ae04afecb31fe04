/*
 * An IOException distinguished by type alone; its message defaults to null.
 */
package lt.torvabex.util.exception

import java.io.IOException

class ApiPaymentHistoryReceiptNoEmailException(message: String? = null) : IOException(message)
