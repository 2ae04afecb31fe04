/*
 * Maps the bank-link start response, a redirect URL and a transaction id, into BankInitLinkState.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.BankInitLinkState

data class BankInitLinkStateDto(
    val redirectUrl: String,
    val transactionId: String
) {
    fun toData() = BankInitLinkState(redirectUrl, transactionId)
}
