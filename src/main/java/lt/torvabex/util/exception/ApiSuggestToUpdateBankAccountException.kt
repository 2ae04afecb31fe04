/*
 * An IOException whose two properties, typed Nothing?, can only ever hold null.
 */
package lt.torvabex.util.exception

import java.io.IOException

data class ApiSuggestToUpdateBankAccountException(override val message: Nothing? = null, val bankId: Nothing? = null) : IOException()
