/*
 * Returns the bank accounts paired with their validity date, with the list first and validTo
 * second.
 */
package lt.torvabex.data.remote.dto.response

import java.util.Date

import lt.torvabex.data.local.model.BankAccount

data class BankAccountsDto(
    val bankAccounts: List<BankAccount>,
    val validTo: Date
) {
    fun toData() = bankAccounts to validTo
}
