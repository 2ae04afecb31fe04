/*
 * Drives the bank payment-method screen by loading payment methods from the repository, choosing a
 * country and a bank account from UI events, and narrowing banks by country. Each change replaces
 * one state object with a copy, then passes it to savedStateHandle.c under "safe_state", the key
 * read at construction. Loading fills the payment fields, the non-bank methods and bank countries,
 * picks a country code once, and then sets filteredBanks. One-off actions go out through
 * eventFlow.
 */
package lt.torvabex.presentation.auth.bank_payment_methods

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import bankpaymentmethods.ActivePaymentChanged
import bankpaymentmethods.LoadBankCountry
import bankpaymentmethods.PaymentMethodsAction
import bankpaymentmethods.PaymentMethodsEvent
import bankpaymentmethods.RefreshBanks
import bankpaymentmethods.SelectBankAccount
import bankpaymentmethods.SelectCountry
import base.BaseViewModel
import d0.N_2
import d0.a0_2
import d0.o_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.Bank
import lt.torvabex.data.local.model.Country
import lt.torvabex.data.local.model.PaymentMethods
import lt.torvabex.data.local.model.UserBankAccount
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.presentation.auth.bank_payment_methods.data.AuthBankPaymentMethodsState
import repository.PaymentRepository
import androidx.lifecycle.*

class AuthBankPaymentMethodsViewModel(
    override val savedStateHandle: SavedStateHandle,
    private val paymentRepository: PaymentRepository,
    private val context: Application
) : BaseViewModel(savedStateHandle) {
    private val eventChannel = MutableSharedFlow<Any>()
    val eventFlow = eventChannel.asSharedFlow()

    private val _uiState = o_2.P(
        savedStateHandle.b<AuthBankPaymentMethodsState>("safe_state")
            ?: AuthBankPaymentMethodsState(null, null, null, null, null, null, null, null, null, null),
        N_2.w
    )
    val uiState: a0_2<AuthBankPaymentMethodsState>
        get() = _uiState

    // selectedPayment keeps an earlier choice and falls back to the repository's activePayment
    // only when it is null. bankAccounts stays as it was until updateFilteredBanks replaces it at
    // the end.
    private suspend fun loadPaymentMethods(selectedCountry: String?): PaymentMethods {
        val paymentMethods = paymentRepository.getPaymentMethods()
        _uiState.apply {
            value = value.copy(
                selectedPayment =  value.selectedPayment ?: paymentMethods.activePayment,
                availableBanks = paymentMethods.availableBanks,
                activePayment =  paymentMethods.activePayment,
                bankAccounts = value.bankAccounts
            )
            savedStateHandle.c(value, "safe_state")
        }
        // This is emitted after the first update, so the action carries the activePayment that was
        // just loaded.
        dispatchAction(ActivePaymentChanged(_uiState.value.activePayment))
        // Only entries whose type is not BANK end up in availablePaymentMethods.
        val availablePaymentMethods = paymentMethods.availablePaymentMethods.filter {
                paymentMethod -> paymentMethod.paymentMethod != PaymentMethodType.BANK
        }

        val bankCountries = paymentMethods.bankCountries

        _uiState.apply {
            value = value.copy(
                availablePaymentMethods = availablePaymentMethods,
                countries = bankCountries
            )

            savedStateHandle.c(value, "safe_state")

        }

        // The country is chosen only while none is set, so a reload through RefreshBanks keeps the
        // current code.
        if (uiState.value.countryCode == null) {
            val countries = bankCountries.map { Country(it.code, it.key) }
            // The candidate is the given selectedCountry upper-cased. Without one, it is the
            // network country ISO, if some Country built from the bank countries has that name.
            // Failing both, it is "lv".
            val userCountry = selectedCountry?.uppercase()
                ?: let {
                    val simCountry =
                        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso

                    if (countries.any { it.name == simCountry }) simCountry else null
                } ?: "lv"

            // The candidate must equal a bank country's code, or "lv" is used. For example, "lt"
            // becomes "LT" and is kept only if some bank country has code "LT".
            val foundCountry = if (bankCountries.any { it.code == userCountry }) userCountry else "lv"

            _uiState.apply {
                value = value.copy(
                    countryCode = foundCountry
                )
                savedStateHandle.c(value, "safe_state")
            }
        }

        // filteredBanks gets the full availableBanks list here, not narrowed by countryCode. Only
        // SelectCountry filters by country.
        updateFilteredBanks(
            availableBanks = paymentMethods.availableBanks,
            accounts = paymentMethods.bankAccounts
        )

        return paymentMethods
    }

    // MutableSharedFlow() has no replay or buffer, so an action emitted while nobody collects
    // eventFlow is lost. Launching the emit keeps callers from suspending.
    fun dispatchAction(action: PaymentMethodsAction) = viewModelScope.launch { eventChannel.emit(action) }

    fun handleEvent(event: PaymentMethodsEvent) {
        when (event) {
            is LoadBankCountry -> safeLaunch { loadPaymentMethods(event.selectedCountry) }

            is SelectCountry -> {
                _uiState.apply {
                    value = value.copy(
                        countryCode = event.selectedCountry
                    )
                    savedStateHandle.c(value, "safe_state")
                }
                // While availableBanks is still null, the country is stored but filteredBanks is
                // left as is.
                _uiState.value.availableBanks?.let { banks ->
                    updateFilteredBanks(
                        availableBanks = banks.filter { bank -> bank.countryCode == event.selectedCountry },
                        accounts = _uiState.value.bankAccounts
                    )
                }
            }

            is SelectBankAccount -> {
                _uiState.apply {
                    value = value.copy(
                        selectedBankAccount = event.userBankAccount
                    )
                    savedStateHandle.c(value, "safe_state")
                }
            }

            is RefreshBanks -> safeLaunch { loadPaymentMethods(null) }
        }
    }

    private fun updateFilteredBanks(
        availableBanks: List<Bank>?, accounts: List<UserBankAccount>?
    ) {
        _uiState.apply {
            value = value.copy(
                filteredBanks = availableBanks,
                bankAccounts = accounts
            )
            savedStateHandle.c(value, "safe_state")
        }
    }
}
