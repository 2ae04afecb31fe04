/*
 * Builds list content for the bank payment screen from an AuthBankPaymentMethodsState, chosen by
 * kind: 0 yields country dropdown entries, and any other value yields checkbox entries for banks
 * of the current country. The result is typed Any, so callers must cast it to the list they
 * expect.
 */
package app.auth.bankpayment

import V6.a_2
import V6.*
import app.nav.routes.PropertyUtils
import dropdown.DropDownContentModel
import lt.torvabex.presentation.auth.bank_payment_methods.data.AuthBankPaymentMethodsState
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel

class BankListSupplier(
    val state: AuthBankPaymentMethodsState,
    val kind: Int
) :
    () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val countries = state.bankCountries ?: return emptyList<Any>()
                val banks = state.availableBanks
                val libraryMasterBanks = a_2.getLibraryMasterCountriesEnglish()
                // Only countries that have at least one bank are offered; without banks every country is kept
                val validBankCountryCodes = banks?.groupBy { it.countryCode }?.keys?.map { it }
                val validBanks = countries.filter {
                    validBankCountryCodes?.contains(it.code) ?: true
                }
                validBanks.map {
                    // The label lowercases the key and capitalises its first letter before
                    // translation, so "LATVIA" becomes "Latvia"; secondaryId is null when no
                    // library entry matches the key.
                    DropDownContentModel(
                        id = it.code,
                        value = PropertyUtils.translate(
                            "country",
                            "${
                                it.key.lowercase()[0].uppercaseChar()
                            }${it.key.lowercase().substring(1)}"
                        ),
                        secondaryId = libraryMasterBanks.firstOrNull { masterBank ->
                            masterBank.d == it.key
                        }?.a()
                    )
                }
            }

            else -> {
                // Matching against state.countryCode is exact and case-sensitive; a null bank list
                // gives an empty list.
                state.availableBanks?.filter { it.countryCode == state.countryCode }?.map {
                    CheckboxContentModel(
                        id = it.id,
                        text = it.name
                    )
                } ?: emptyList()
            }
        }
    }
}
