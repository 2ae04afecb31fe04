/*
 * Wraps remotely returned payment options and builds the local PaymentMethods model, dropping
 * disabled payment methods while passing banks, cards, accounts, the active payment and bank
 * countries through unchanged.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.ActivePayment
import lt.torvabex.data.local.model.Bank
import lt.torvabex.data.local.model.BankAccount
import lt.torvabex.data.local.model.CountryBank
import lt.torvabex.data.local.model.CreditCard
import lt.torvabex.data.local.model.PaymentMethod
import lt.torvabex.data.local.model.PaymentMethods

data class PaymentMethodsDto(
    val availableBanks: List<Bank>,
    val availablePaymentMethods: List<PaymentMethod>,
    val creditCards: List<CreditCard>,
    val bankAccounts: List<BankAccount>,
    val activePayment: ActivePayment,
    val bankCountries: List<CountryBank>
) {
    fun toData(): PaymentMethods {
        // For example, methods [A enabled, B disabled, C enabled] become [A, C]. If no method is
        // enabled, the list is empty.
        val enabledPaymentMethods = availablePaymentMethods.filter { it.enabled }
        return PaymentMethods(
            availableBanks,
            enabledPaymentMethods,
            creditCards,
            bankAccounts,
            activePayment,
            bankCountries
        )
    }
}
