/*
 * Maps the bank-link status into BankInitLinkStatus, where a null account list stays null rather
 * than becoming empty.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.BankAccount
import lt.torvabex.data.local.model.BankInitLinkStatus

data class BankInitLinkStatusDto(
    val isLinked: Boolean,
    val bankAccounts: List<BankAccount>?
) {
    fun toData() = BankInitLinkStatus(isLinked, bankAccounts)
}
