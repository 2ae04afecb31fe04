/*
 * Turns a code picked in a selector into a ViewModel event: kind 0 sends it as
 * CountrySelectedEvent, any other kind as SelectBank, and a null viewModel makes the call do
 * nothing.
 */
package app.auth.bankpayment

import app.bank.CountrySelectedEvent
import app.bank.SelectBank

class BankSelectionHandler(val viewModel: BankPaymentMethodsViewModel?, val kind: Int) :
    (String) -> Unit {
    override fun invoke(selectedCode: String) {
        when (kind) {
            0 -> {
                viewModel?.onEvent(
                    CountrySelectedEvent(
                        countryCode = selectedCode
                    )
                )
            }

            else -> {
                viewModel?.onEvent(
                    SelectBank(
                        selectBankId = selectedCode
                    )
                )
            }
        }
    }
}
