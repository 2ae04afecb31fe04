/*
 * Holds the bank payment screen state in a Compose MutableState and writes every change into the
 * SavedStateHandle under "safe_state", so a recreated ViewModel starts from the last saved copy.
 * UI events enter through onEvent. ConnectBankEvent loads data via fetchPaymentMethods, which
 * fills the state, picks a country and then calls updateBanks. CountrySelectedEvent and SelectBank
 * narrow the choice, and ConfirmAction requests the bank link. One-shot intents such as
 * BankStateReceived go out through the effects flow rather than the state.
 */
package app.auth.bankpayment

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bank.BankPaymentEvent
import app.bank.BankPaymentIntent
import app.bank.BankPaymentStateEffect
import app.bank.ConfirmAction
import app.bank.BankStateReceived
import app.bank.ConnectBankEvent
import app.bank.CountrySelectedEvent
import app.bank.SelectBank
import app.nav.destinations.BaseViewModel
import app.parking.remote.PaymentRemoteSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.Bank
import lt.torvabex.data.local.model.BankAccount
import lt.torvabex.data.local.model.Country
import lt.torvabex.data.local.model.PaymentMethods
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.presentation.auth.bank_payment_methods.data.AuthBankPaymentMethodsState

class BankPaymentMethodsViewModel(
    savedStateHandle: SavedStateHandle,
    val paymentRepository: PaymentRemoteSource,
    val context: Application
) : BaseViewModel(
    savedStateHandle = savedStateHandle
) {
    val stateHandle: SavedStateHandle = savedStateHandle

    /**
     * With no replay, an intent emitted while nothing collects effects is lost, so the screen must
     * be collecting before events fire.
     */
    private val _effects = MutableSharedFlow<BankPaymentIntent>()
    val effects: SharedFlow<BankPaymentIntent> = _effects.asSharedFlow()

    /**
     * Restores the saved state if present, otherwise starts with all ten fields null.
     */
    val uiState: MutableState<AuthBankPaymentMethodsState> = mutableStateOf(
        savedStateHandle.get<AuthBankPaymentMethodsState>("safe_state")
            ?: AuthBankPaymentMethodsState(null, null, null, null, null, null, null, null, null, null)
    )

    /**
     * Emission runs in viewModelScope so non-suspending callers can send intents; the job is
     * cancelled with the ViewModel.
     */
    fun launchEffect(effect: BankPaymentIntent): Job = viewModelScope.launch { _effects.emit(effect) }

    fun onEvent(event: BankPaymentEvent) {
        when (event) {
            is ConnectBankEvent -> {
                launchRequest {
                    // The event's bankCode is passed in as the requested country code.
                    fetchPaymentMethods(event.bankCode)
                }
            }

            is CountrySelectedEvent -> {
                uiState.value = uiState.value.copy(
                    countryCode = event.countryCode
                )
                // Each state change is saved right after it is made; without this it would be lost
                // across process recreation.
                stateHandle["safe_state"] = uiState.value
                uiState.value.availableBanks?.let {
                    // Only banks of the new country go into banks, while availableBanks keeps the
                    // full list so later country changes can filter it again.
                    updateBanks(
                        banks = it.filter { bank -> bank.countryCode == event.countryCode },
                        accounts = uiState.value.bankAccounts
                    )
                }
            }

            is SelectBank -> {
                uiState.value = uiState.value.copy(
                    activeBankId = event.selectBankId
                )
                stateHandle["safe_state"] = uiState.value
            }

            is ConfirmAction -> {
                // Needs a bank chosen through SelectBank beforehand, since activeBankId is forced
                // non-null.
                launchRequest {
                    // The picked bank's link is started; the screen opens its page.
                    val link = paymentRepository.libInitBankLink(uiState.value.activeBankId!!)
                    uiState.value = uiState.value.copy(activeBankInitLink = link)
                    stateHandle["safe_state"] = uiState.value
                    // The link is stored before the effect is sent, so the accounts-screen route
                    // can later take its transactionId from state.
                    launchEffect(BankStateReceived(link.redirectUrl, uiState.value.countryCode, uiState.value.activeBankId))
                }

            }
        }
    }

    suspend fun fetchPaymentMethods(
        countryCode: String?
    ): PaymentMethods {
        val paymentMethods = paymentRepository.getPaymentMethods()
        // remoteSelectedActivePayment keeps the first non-null value across fetches, whereas
        // activePayment is replaced on each fetch.
        uiState.value = uiState.value.copy(
            availableBanks = paymentMethods.availableBanks,
            bankAccounts = uiState.value.bankAccounts,
            remoteSelectedActivePayment = uiState.value.remoteSelectedActivePayment
                ?: paymentMethods.activePayment,
            activePayment = paymentMethods.activePayment
        )
        stateHandle["safe_state"] = uiState.value
        launchEffect(
            BankPaymentStateEffect(uiState.value.activePayment)
        )

        // BANK entries are dropped from the method list; banks are offered through bankCountries
        // and availableBanks instead.
        val availablePaymentMethods = paymentMethods.availablePaymentMethods.filter {
            it.paymentMethod != PaymentMethodType.BANK
        }
        val bankCountries = paymentMethods.bankCountries
        uiState.value = uiState.value.copy(
            paymentMethods = availablePaymentMethods,
            bankCountries = bankCountries
        )
        stateHandle["safe_state"] = uiState.value
        // A country already in state, chosen or restored, is kept; detection runs only while
        // countryCode is null.
        if (uiState.value.countryCode == null) {
            val countries = bankCountries.map {
                Country(
                    translationKey = it.code,
                    name = it.key
                )
            }
            // Without a requested country the network country is used, falling back to "lv"
            val code =
                countryCode?.uppercase()
                    ?: (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso.let {
                        // networkCountryIso is matched with the country codes, ignoring case. A
                        // missing or unmatched value falls back to "lv".
                        countries.firstOrNull { country -> country.translationKey.equals(it, ignoreCase = true) }?.translationKey ?: "lv"
                    }
            // The candidate must equal a bankCountries code exactly; for example a requested "ee"
            // becomes "EE" and is kept only if some code is "EE", otherwise "lv" is stored.
            uiState.value = uiState.value.copy(
                countryCode = if (bankCountries.firstOrNull { it.code == code } != null) code else "lv"
            )
            stateHandle["safe_state"] = uiState.value
        }
        // Unlike CountrySelectedEvent, banks here is the unfiltered list and accounts come from
        // the fresh fetch.
        updateBanks(
            banks = paymentMethods.availableBanks,
            accounts = paymentMethods.bankAccounts
        )
        return paymentMethods
    }

    /**
     * Replaces both banks and bankAccounts, so a null argument clears that field, then saves the
     * state.
     */
    fun updateBanks(
        banks: List<Bank>?,
        accounts: List<BankAccount>?
    ) {
        uiState.value =
            uiState.value.copy(
                banks = banks,
                bankAccounts = accounts
            )
        stateHandle["safe_state"] = uiState.value
    }
}
