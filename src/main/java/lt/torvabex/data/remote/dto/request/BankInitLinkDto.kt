/*
 * Holds the single bankId value that a request payload sends.
 */
package lt.torvabex.data.remote.dto.request

data class BankInitLinkDto(
    val bankId: String
)
