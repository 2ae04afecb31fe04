/*
 * Turns bank-account events from the UI into repository calls, each started through safeLaunch
 * from BaseViewModel. The screen state is built once at construction, from what savedStateHandle.b
 * returns for "safe_state" or, when that is null, a fresh AuthBankAccountsState(null, null, true).
 * It is exposed read-only as state, and nothing in this class changes it afterwards.
 */
package lt.torvabex.presentation.auth.bank_accounts

import androidx.lifecycle.SavedStateHandle
import bankaccounts.AddAccount
import bankaccounts.AuthBankAccountsEvent
import bankaccounts.RemoveAccount
import bankaccounts.SelectAccount
import base.BaseViewModel
import d0.N_2
import d0.a0_2
import d0.o_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import lt.torvabex.presentation.auth.bank_accounts.data.AuthBankAccountsState
import repository.PaymentRepository
import androidx.lifecycle.*

class AuthBankAccountsViewModel(
    override val savedStateHandle: SavedStateHandle,
    private val paymentRepository: PaymentRepository
) : BaseViewModel(savedStateHandle) {
    private var requestCount: Int = 0

    private val _state = o_2.P(
        savedStateHandle.b<AuthBankAccountsState>("safe_state")
            ?: AuthBankAccountsState(null, null, true),
        N_2.w)
    val state: a0_2<AuthBankAccountsState>
        get() = _state

    private val eventChannel = MutableSharedFlow<Any>()
    val eventFlow = eventChannel.asSharedFlow()

    fun handleEvent(event: AuthBankAccountsEvent) {
        // RemoveAccount and SelectAccount do nothing when the event carries no userBankAccount.
        // AddAccount is always forwarded to the repository.
        when (event) {
            is AddAccount -> safeLaunch { paymentRepository.addAccount(event.bankAccount) }
            is RemoveAccount -> event.userBankAccount?.let { userBankAccount ->
                safeLaunch {
                    paymentRepository.removeAccount(
                        event.bankCode,
                        userBankAccount,
                        userBankAccount
                    )
                }
            }
            is SelectAccount -> event.userBankAccount?.let { userBankAccount ->
                safeLaunch { paymentRepository.selectAccount(userBankAccount) }
            }
        }
    }
}
