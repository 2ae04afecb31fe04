/*
 * Holds the single bankAccountId value that a request payload sends.
 */
package lt.torvabex.data.remote.dto.request

data class ConfirmBankAccountDto(
    val bankAccountId: String
)
